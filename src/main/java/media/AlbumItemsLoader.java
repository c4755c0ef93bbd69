/*
 * Builds a CursorLoader over MediaStore's external files table. The selection SQL and its argument
 * list are assembled step by step, so that each "?" lines up with the argument added in the same
 * step. The album filter is appended only for a specific album.
 */
package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.zhihu.matisse.internal.entity.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images and/or videos of one album (all albums for the "all" album), newest first.
 */
public class AlbumItemsLoader {

    public enum MediaType {ALL, IMAGE, VIDEO}

    public static Loader<Cursor> create(Context context, Album album, MediaType type) {
        // "duration" is given as a plain column name. Rows that are not videos return it as null.
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration"};
        List<String> args = new ArrayList<>();
        String column = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String selection;
        if (type == MediaType.ALL) {
            // The parentheses matter because an AND clause may follow. Without them AND binds
            // tighter, and the bucket filter would apply only to the video half.
            selection = "(" + column + " OR " + column + ")";
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else {
            selection = column;
            args.add(String.valueOf(type == MediaType.IMAGE ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        if (!album.isAll()) {
            selection += " AND " + MediaStore.MediaColumns.BUCKET_ID + "=?";
            // For ALL with a specific album the query reads "(media_type=? OR media_type=?) AND
            // bucket_id=?" with arguments image, video, album id, in that order.
            args.add(album.getId());
        }
        // Sorting by DATE_MODIFIED DESC puts the most recently changed files first.
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"), projection, selection,
                args.toArray(new String[0]), MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
