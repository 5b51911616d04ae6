// Host stand-in: the device's media store (authority "media") for the audio rows the app writes, which
// Robolectric's own provider can't delete by a where clause. Rows live in SQLite; each row has a file,
// its _data, served by openFile. The start and the tests register it for authority "media".
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteOpenHelper database;

    @Override
    public boolean onCreate() {
        database = new SQLiteOpenHelper(getContext(), "media-store.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, volume TEXT, _data TEXT,"
                        + " title TEXT, _display_name TEXT, mime_type TEXT, _size INTEGER, relative_path TEXT,"
                        + " is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER, is_music INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The where clause, narrowed to the uri's volume and row. */
    private static String where(Uri uri, String selection) {
        // Any uri hits the one audio table: a uri with path external/audio/media/7 filters volume
        // external and row 7, while the real store splits media types into separate tables.
        String where = uri.getPathSegments().size() > 3 ? "volume = ? AND _id = ?" : "volume = ?";
        return selection == null ? where : where + " AND (" + selection + ")";
    }

    /** The arguments of that where clause. */
    private static String[] args(Uri uri, String[] selectionArgs) {
        List<String> args = new ArrayList<>(uri.getPathSegments().subList(0, 1));
        if (uri.getPathSegments().size() > 3) {
            args.add(uri.getLastPathSegment());
        }
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return args.toArray(new String[0]);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("volume", uri.getPathSegments().get(0));
        SQLiteDatabase db = database.getWritableDatabase();
        long id = db.insert("audio", null, row);
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            // A row without _data gets a file under this app's files dir named by its id, such as
            // media/7; the real store picks a path on the volume.
            File file = new File(getContext().getFilesDir(), "media/" + id);
            ContentValues data = new ContentValues();
            data.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            db.update("audio", data, "_id = ?", new String[]{String.valueOf(id)});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().delete("audio", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.getReadableDatabase().query("audio", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().update("audio", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public String getType(Uri uri) {
        // Always null; the real store answers with the row's MIME type.
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException("No media row for " + uri);
            }
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }
}
