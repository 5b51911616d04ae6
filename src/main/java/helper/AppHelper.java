/*
 * Shared helpers. An instance holds the page-ordered picture table and two pixel operations; each
 * reads a bitmap into an int array, reworks the array and writes the result into a new ARGB_8888
 * bitmap, so the source is never changed. Static methods show coloured snackbars, locate the sound
 * folder and start intents, and versionUrl is static state shared across the app.
 */
package helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.melnetro.birdsound.R;

import java.io.File;

// Uygulamanın ortak yardımcıları: kuş resimleri, resim işleme, mesajlar, ses klasörü ve intent'ler.
public class AppHelper {
    /** Set by MainActivity.onCreate: the version check's address. */
    public static String versionUrl;

    /** The 44 bird pictures, in page order (the order of the sounds). */
    public final int[] birdImageIds = {
            R.drawable.agackakan,
            R.drawable.alaycikus,
            R.drawable.albatross,
            R.drawable.altinkartal,
            R.drawable.atmaca,
            R.drawable.balikkartali,
            R.drawable.baykus,
            R.drawable.beneklisinekkapan,
            R.drawable.bulbul,
            R.drawable.buyukakbalikcil,
            R.drawable.buyukmavibalikcil,
            R.drawable.caprazgaga,
            R.drawable.cigdeci,
            R.drawable.culluk,
            R.drawable.dogan,
            R.drawable.flamingo,
            R.drawable.gugukkusu,
            R.drawable.guvercin,
            R.drawable.iskete,
            R.drawable.kanarya1,
            R.drawable.kanarya2,
            R.drawable.karatavuk,
            R.drawable.karbaykusu,
            R.drawable.karga,
            R.drawable.kartal,
            R.drawable.keklik,
            R.drawable.kelaynak,
            R.drawable.kelkartal,
            R.drawable.kirlangic,
            R.drawable.kirmiziayaklikus,
            R.drawable.korsanmarti,
            R.drawable.kus,
            R.drawable.kuzgun,
            R.drawable.marti,
            R.drawable.mavialakarga,
            R.drawable.mavikus,
            R.drawable.muhabbet,
            R.drawable.neseliturna,
            R.drawable.papagan,
            R.drawable.pelikan,
            R.drawable.saka,
            R.drawable.sariasmakus,
            R.drawable.tarlakusu,
            R.drawable.uzunkuyruklupapgan
    };

    /** A box blur of the picture, radius pixels each way; a new bitmap. */
    public Bitmap blurBitmap(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        // Copies every pixel with offset 0 and stride width, so pixel (x, y) sits at index y *
        // width + x.
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // The first pass blurs along rows: height lines, each width long, with neighbours 1 apart
        // and lines width apart.
        int[] rows = boxBlur(pixels, width, height, radius, 1, width);
        int[] blurred = boxBlur(rows, height, width, radius, width, 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(blurred, 0, width, 0, 0, width, height);
        return result;
    }

    /** Averages each line of length pixels, stepping by step; lines lie lineStep apart. */
    private static int[] boxBlur(int[] pixels, int length, int lines, int radius, int step, int lineStep) {
        // Results go to a fresh array and reads come only from pixels, so averages already written
        // never feed later ones in the same pass.
        int[] out = new int[pixels.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line's ends, so edge pixels average fewer values.
                // With radius 1 on a line of 5, i = 0 takes k = 0..1 (n = 2) and i = 2 takes k =
                // 1..3 (n = 3); radius 0 copies each pixel.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    // The k-th pixel of this line: in the row pass step is 1 and lineStep is
                    // width, and in the column pass the two are swapped.
                    int c = pixels[line * lineStep + k * step];
                    a += Color.alpha(c);
                    r += Color.red(c);
                    g += Color.green(c);
                    b += Color.blue(c);
                    n++;
                }
                // Each channel is averaged on its own with integer division that rounds down; reds
                // 10, 11 and 13 give 34 / 3 = 11.
                out[line * lineStep + i * step] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
        return out;
    }

    /** Lightens the picture by amount on each colour channel; a new bitmap. */
    public Bitmap applyFilter(Bitmap source, int amount) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Alpha is kept, and each colour channel is raised by amount and capped at 255, so
            // amount 40 turns red 100 into 140 and red 230 into 255.
            pixels[i] = Color.argb(Color.alpha(c), Math.min(255, Color.red(c) + amount),
                    Math.min(255, Color.green(c) + amount), Math.min(255, Color.blue(c) + amount));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** A snackbar with the message on the coordinator: type 0 good news, 2 an error (red). */
    public static void showMessage(Context context, CoordinatorLayout root, String message, int type) {
        Snackbar bar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);
        // Only type 2 gets the red drawable; every other value, not just 0, gets the primary
        // colour.
        if (type == 2) {
            bar.view.setBackground(context.getResources().getDrawable(R.drawable.row_snackbar_red));
        } else {
            bar.view.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        ((TextView) bar.view.findViewById(R.id.snackbar_text)).setTextColor(Color.WHITE);
        bar.show();
    }

    /** The app's own sound folder, ending in "/". */
    public static String getSoundDirectory(Context context) {
        File folder = context.getExternalFilesDir(null);
        // Falls back to internal file storage when the external folder is unavailable. The
        // trailing slash lets callers append a name such as br_sounds/ directly.
        return (folder != null ? folder : context.getFilesDir()).getAbsolutePath() + "/";
    }

    /** Starts the intent when an activity can take it. */
    public static boolean canHandleIntent(Context context, Intent intent) {
        // With no resolving activity it returns false and starts nothing, leaving the caller to
        // show its own message.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        // A true result means the intent has already been started, not merely that it could be.
        context.startActivity(intent);
        return true;
    }
}
