/*
 * Header row for the contact list's index bar. It carries the friends of one section and supplies
 * its own tags instead of having them derived from pinyin.
 */
package com.garvatia.app.model.entity;

import java.util.List;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * Description:联系人列表的头部
 */
public class FriendHeader extends BaseIndexPinyinBean {
    private List<Friend> friendList;
    private String suspensionTag;//头部的标签

    public FriendHeader() {
    }

    public List<Friend> getFriendList() {
        return friendList;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    /**
     * Returns no target text; with isNeedToPinyin returning false, the header's tags come only
     * from the constructor or the setters.
     */
    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    public void setFriendList(List<Friend> friendList) {
        this.friendList = friendList;
    }

    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }

    public FriendHeader(List<Friend> friendList, String suspensionTag, String baseIndexTag) {
        this.friendList = friendList;
        this.suspensionTag = suspensionTag;
        // The base index tag goes through the superclass setter and is separate from
        // suspensionTag.
        this.setBaseIndexTag(baseIndexTag);

    }
}
