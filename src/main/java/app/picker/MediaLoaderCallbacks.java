/*
 * Loads a cursor through a single loader with id 1, built by AlbumListLoader.create, and forwards
 * the first cursor each created loader delivers to a MediaLoadListener. attach must run before
 * initLoader, since it supplies the LoaderManager, and detach destroys that loader and drops the
 * listener. The activity is held through a weak reference, so the callbacks do nothing once it has
 * been collected. Separately, an int selection is kept and can be written to and read back from a
 * Bundle across recreation.
 */
package app.picker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;

import media.AlbumListLoader;

public class MediaLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    private WeakReference<Context> contextRef;
    private LoaderManager loaderManager;
    private MediaLoadListener listener;
    private int selection;
    /**
     * Reset to false in onCreateLoader and set to true on the first delivery, so further cursors
     * from the same loader reach no listener.
     */
    private boolean loaded;

    public int getSelection() {
        return selection;
    }

    /**
     * The same id 1 is the one detach destroys; without attach first, loaderManager is still null
     * here.
     */
    public void initLoader() {
        loaderManager.initLoader(1, null, this);
    }

    public void attach(FragmentActivity context, MediaLoadListener listener) {
        this.contextRef=new WeakReference<>(context);
        this.loaderManager=context.getSupportLoaderManager();
        this.listener=listener;
    }

    public void detach() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        listener = null;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        loaded=false;
        return AlbumListLoader.create(context);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        // Once the activity has been collected there is nothing to deliver to, so the cursor is
        // dropped.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // Example: a loader delivers cursor A, then B after a data change; only A reaches
        // onMediaLoaded.
        if(!loaded){
            loaded=true;
            listener.onMediaLoaded(cursor);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        listener.onMediaReset();
    }


    public void restoreState(Bundle savedInstanceState) {
        // A null state means a fresh start, so selection keeps its current value.
        if(savedInstanceState==null){
            return;
        }
        // Bundle.getInt yields 0 when the key was never saved.
        selection = savedInstanceState.getInt("state_current_selection");
    }

    public void saveState(Bundle outState) {
        outState.putInt("state_current_selection", selection);
    }

    public void setSelection(int selection) {
        this.selection=selection;
    }


    public interface MediaLoadListener {

        void onMediaLoaded(Cursor cursor);

        void onMediaReset();

    }
}
