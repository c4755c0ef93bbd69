// Stand-in for NewbieGuide (a first-run guide library, not served here): shows its pages one after
// another on a layer over the activity's content, once per label (kept in shared preferences)
// unless told to always show. Written from the app's calls; not the real library.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws only each page's colour and layout, with no highlighted views cut out and no listeners for
 * pages shown, removed or changed, all of which NewbieGuide offers.
 */
public class Builder {
    private final Activity activity;
    private final Fragment fragment;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public Builder(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        if (label == null || label.isEmpty()) {
            throw new IllegalArgumentException("the guide needs a label");
        }
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host == null || host.isFinishing() || pages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = host.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
        // A label counts as seen after one showing, whereas the library can be told to show a
        // guide more times through its show counts.
        if (!alwaysShow && prefs.getBoolean(label, false)) {
            return;
        }
        ViewGroup content = host.findViewById(android.R.id.content);
        if (content == null || content.findViewWithTag(this.getClass().getName() + label) != null) {
            return;
        }
        prefs.edit().putBoolean(label, true).apply();
        showPage(host, content, 0);
    }

    private void showPage(final Activity host, final ViewGroup content, final int index) {
        final GuidePage page = pages.get(index);
        final FrameLayout layer = new FrameLayout(host);
        layer.setTag(this.getClass().getName() + label);
        layer.setBackgroundColor(page.getBackgroundColor());
        layer.setClickable(true);
        layer.setFocusableInTouchMode(true);
        if (page.getLayoutRes() != 0) {
            LayoutInflater.from(host).inflate(page.getLayoutRes(), layer, true);
        }
        final Runnable next = () -> {
            content.removeView(layer);
            if (index + 1 < pages.size()) {
                showPage(host, content, index + 1);
            }
        };
        if (page.isEverywhereCancelable()) {
            layer.setOnClickListener(v -> next.run());
        }
        for (int id : page.getClickToDismissIds()) {
            View view = layer.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> next.run());
            }
        }
        layer.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                next.run();
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        content.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
    }
}
