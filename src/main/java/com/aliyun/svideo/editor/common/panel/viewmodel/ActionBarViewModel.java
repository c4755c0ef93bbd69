package com.aliyun.svideo.editor.common.panel.viewmodel;

/**
 * Model of a panel's action bar (panel_action_bar).
 */
public class ActionBarViewModel {
}
