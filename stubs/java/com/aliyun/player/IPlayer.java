// Stand-in for the Aliyun Player SDK (a media player): the player's listeners and modes. The
// states passed to OnStateChangedListener: 0 idle, 2 prepared, 3 started, 4 paused, 5 stopped,
// 6 completed. Not the real SDK.
package com.aliyun.player;

import com.aliyun.player.bean.InfoBean;

public interface IPlayer {

    enum SeekMode {
        Accurate, Inaccurate
    }

    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }
}
