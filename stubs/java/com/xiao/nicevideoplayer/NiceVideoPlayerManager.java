// Stand-in for NiceVideoPlayer (a video player; jcenter only): the one current player, paused,
// resumed or released as the page comes and goes. There is no full screen here, so back is never
// taken. Not the real library.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;
    private boolean suspended;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return current;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) {
            current = player;
            suspended = false;
        }
    }

    public void suspendNiceVideoPlayer() {
        if (current != null && current.isPlaying()) {
            current.pause();
            suspended = true;
        }
    }

    public void resumeNiceVideoPlayer() {
        if (current != null && suspended) {
            suspended = false;
            current.start();
        }
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            NiceVideoPlayer player = current;
            current = null;
            player.release();
        }
    }

    public boolean onBackPressd() {
        return false;
    }
}
