package app.picker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.zhihu.matisse.internal.entity.Album;

import java.lang.ref.WeakReference;

import media.AlbumItemsLoader;

/**
 * Loads the items of one album, using a separate loader id for each media type.
 */
public class AlbumLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    private WeakReference<Context> contextRef;
    private LoaderManager loaderManager;
    private AlbumLoadListener listener;
    // Loader id: the media type's ordinal offset by 2
    private int mediaType=2;
    public void loadAlbum(Album album) {
        loadAlbumMedia(album,AlbumItemsLoader.MediaType.ALL);
    }
    public void loadAlbumMedia(Album album,AlbumItemsLoader.MediaType type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("args_album", album);
        bundle.putInt("args_media_type", type.ordinal());
        // On a type change, the old id is passed to destroyLoader before mediaType moves to the new id; the
        // same type keeps its id.
        if(mediaType != type.ordinal()+2){
            if(loaderManager!=null){
                loaderManager.destroyLoader(mediaType);
            }
            mediaType=type.ordinal()+2;
        }
        // Requires attach to have run first. Restarted, so another album of the same type is
        // loaded instead of the loader of the last one.
        loaderManager.restartLoader(mediaType, bundle, this);
    }

    public void attach(FragmentActivity context, AlbumLoadListener listener) {
        this.contextRef=new WeakReference<>(context);
        this.loaderManager=context.getSupportLoaderManager();
        this.listener=listener;
    }

    public void detach() {
        if (loaderManager != null) {
            // Uses the id of the last media type requested.
            loaderManager.destroyLoader(mediaType);
        }
        listener = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        // No loader is created when the activity is gone or the album is missing.
        Album album = bundle.getParcelable("args_album");
        if (album == null) {
            return null;
        }
        // The type travels as its ordinal; a missing key gives ordinal 0.
        AlbumItemsLoader.MediaType type= AlbumItemsLoader.MediaType.values()[bundle.getInt("args_media_type",0)];
        return AlbumItemsLoader.create(context, album,type);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        listener.onAlbumLoaded(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        listener.onAlbumReset();
    }

    public interface AlbumLoadListener {

        void onAlbumLoaded(Cursor cursor);

        void onAlbumReset();

    }
}
