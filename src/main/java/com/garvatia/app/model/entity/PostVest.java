/*
 * Wraps either a post's detail or its replies together with an item type, so a multi-type list
 * adapter can choose a layout for each row.
 */
package com.garvatia.app.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.messages.PostReply;
import app.messages.ReportInfo;

/**
 * 隐形实体类，实体类嵌套实体类，用于帖子层级显示的分发
 */

public class PostVest implements MultiItemEntity {
    private int type;
    private ReportInfo postDetail;
    private PostReply replies;

    /**
     * Only the type is fixed here. postDetail and replies stay null until set, so which one is
     * filled depends on the caller.
     */
    public PostVest(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public ReportInfo getPostDetail() {
        return postDetail;
    }

    public PostReply getReplies() {
        return replies;
    }

    public void setPostDetail(ReportInfo postDetail) {
        this.postDetail = postDetail;
    }

    public void setReplies(PostReply replies) {
        this.replies = replies;
    }
}
