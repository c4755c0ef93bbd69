package com.aliyun.svideo.editor.filter;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;

/**
 * Model of the filter entry panel (ugsv_editor_filter_entry_panel); its action bar has a model of
 * its own.
 */
public class VideoFilterEntryViewModel {
    private final ActionBarViewModel mActionBarViewModel = new ActionBarViewModel();

    public ActionBarViewModel getActionBarViewModel() {
        return mActionBarViewModel;
    }
}
