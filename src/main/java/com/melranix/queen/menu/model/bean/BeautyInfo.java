package com.melranix.queen.menu.model.bean;

import java.util.List;

/**
 * The menu's tabs and the tab text colours ("#RRGGBB").
 */
public class BeautyInfo {
    public List<TabInfo> tabInfoList;
    public String tabColorNormal;
    public String tabColorSelected;
}
