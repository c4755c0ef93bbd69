package com.aliyun.svideo.editor.clip.trasition;

import com.aliyun.video.database.entity.DownloadResourceEntity;

/**
 * Told which transition was picked in the transition panel.
 */
public interface TransitionClickListener {
    void onTransitionSelected(DownloadResourceEntity transition);
}
