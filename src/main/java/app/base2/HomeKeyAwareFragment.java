/*
 * Fragment base that tells a Home press apart from other ways of leaving the page and drives the
 * shared video player to match. A HomePressWatcher made with the view sets homeKeyPressed from the
 * system broadcast. onStart clears the flag and resumes the player; onStop suspends the player
 * after a Home press but releases it otherwise, then stops listening.
 */
package app.base2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * Home键监听基类
 */
public abstract class HomeKeyAwareFragment extends BaseFragment2 {

    /**
     * Created in onViewCreated; a subclass without a layout has no view, so it stays null.
     */
    private HomePressWatcher homeWatcher;

    /**
     * Cleared on each start and on view creation, so it reflects only a Home press since then.
     */
    private boolean homeKeyPressed;

    @Override
    public void onStart() {
        if (homeWatcher != null) {
            homeWatcher.register();
        }
        homeKeyPressed = false;
        super.onStart();
        // 页面进入
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onStop() {
        // 区分 Home 键退出和普通退出
        if (homeKeyPressed) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onStop();
        if (homeWatcher != null) {
            homeWatcher.unregister();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeWatcher = new HomePressWatcher(getActivity());
        homeWatcher.setOnHomePressedListener(new HomePressWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                homeKeyPressed = true;
            }
        });
        homeKeyPressed = false;
        homeWatcher.register();
    }
}
