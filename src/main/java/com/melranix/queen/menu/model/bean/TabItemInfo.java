package com.melranix.queen.menu.model.bean;

/**
 * One item of a tab. Items with a positive id have an intensity.
 */
public class TabItemInfo {
    public int itemId;
    public int itemType;
    public String itemName;
    public String itemIconNormal;
    public String itemIconSelected;

    public boolean showProgress() {
        return itemId > 0;
    }
}
