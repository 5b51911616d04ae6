// Stand-in for AndroidX's DrawerArrowDrawable: the drawer icon, three bars that turn
// as the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The drawer's position, 0 closed to 1 open. */
    float progress;

    public DrawerArrowDrawable(int color) {
        paint.setColor(color);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float size = getIntrinsicWidth();
        canvas.save();
        // Unlike AndroidX, whose bars morph into an arrow, these bars only rotate, half a turn at
        // progress 1, at a fixed 48-pixel size that ignores the bounds.
        canvas.rotate(180 * progress, size / 2, size / 2);
        for (int bar = 0; bar < 3; bar++) {
            float top = size * (0.25f + 0.25f * bar);
            canvas.drawRect(size * 0.15f, top - 1.5f, size * 0.85f, top + 1.5f, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 48;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
