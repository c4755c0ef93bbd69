package com.aliyun.svideo.editor.clip.trasition;

import com.aliyun.video.database.entity.DownloadResourceEntity;

import java.util.List;

/**
 * Model of the transition panel: the downloaded transitions it offers (as TransitionDao lists
 * them).
 */
public class TransitionPanelViewModel {
    private final List<DownloadResourceEntity> mListViewModel;

    public TransitionPanelViewModel(List<DownloadResourceEntity> transitions) {
        mListViewModel = transitions;
    }

    public List<DownloadResourceEntity> getListViewModel() {
        return mListViewModel;
    }
}
