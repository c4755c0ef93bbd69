/*
 * Carries one private message for a multi-type list. getItemType turns the mySelf flag into layout
 * type 0 or 1, and the other fields are plain data filled through setters. Ids are ints, and
 * sendTime is a long.
 */
package com.garvatia.app.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One private message. Item type 0 is a message I sent (it shows read or unread), 1 one I
 * received.
 */
public class ChatMessage implements MultiItemEntity {
    private int msgId;
    private int fromUserId;
    private int toUserId;
    private int type;
    /**
     * Seconds, not milliseconds, so multiply by 1000 before comparing with
     * System.currentTimeMillis or building a java.util.Date.
     */
    private long sendTime;//秒
    private String message;
    /**
     * Defaults to false, so a message built without setMySelf(true) renders as received (type 1).
     */
    private boolean mySelf;
    private int status;//1: 未读
    private String avatar;

    @Override
    public int getItemType() {
        // Only mySelf decides the layout. fromUserId and toUserId are not consulted here.
        return mySelf ? 0 : 1;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
