package com.melranix.queen.menu.model.bean;

import java.util.List;

/**
 * One tab: its type (11000 face beauty, 12000 reshape), name and items.
 */
public class TabInfo {
    public int tabType;
    public String tabName;
    public List<TabItemInfo> tabItemInfoList;
}
