/*
 * Chainable visibility setters that return the view they were given. The single-state setters
 * ignore null and call setVisibility only when the state changes. The two-state setters always set
 * the state and need a non-null view.
 */
package app.util;

import android.view.View;

public class ViewVisibility {
    public static <V extends View> V setGone(V view) {
        if (view != null && View.GONE != view.getVisibility())
            view.setVisibility(View.GONE);
        return view;
    }

    public static <V extends View> V setGoneOrVisible(V view, boolean gone) {
        // true gives GONE and false gives VISIBLE.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
        return view;
    }

    public static <V extends View> V setInvisible(V view) {
        if (view != null && View.INVISIBLE != view.getVisibility())
            view.setVisibility(View.INVISIBLE);
        return view;
    }

    public static <V extends View> V setVisible(V view) {
        if (view != null && View.VISIBLE != view.getVisibility())
            view.setVisibility(View.VISIBLE);
        return view;
    }

    public static <V extends View> V setInvisibleOrVisible(V view, boolean visible) {
        // Here the flag is the other way round: true means VISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
