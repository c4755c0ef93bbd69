/*
 * Queries MediaStore's external files table for every image and video. Each row is one file with
 * its bucket id and name, not one row per album.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

/**
 * Loads the device's images and videos with the album (bucket) each lies in, newest first.
 */
public class AlbumListLoader {

    public static Loader<Cursor> create(Context context) {
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
        // Nothing is appended after this OR, so unlike AlbumItemsLoader it needs no parentheses.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        // The projection has no date column. The DATE_MODIFIED DESC order still applies because
        // sorting does not require the column to be selected.
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"), projection, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
