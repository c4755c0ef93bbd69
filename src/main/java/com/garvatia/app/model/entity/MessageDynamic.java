/*
 * One activity entry for a multi-type list. getItemType returns the raw type, so each type value
 * picks its own row layout. The other fields carry the actor, text, image, amount and a linked
 * post or task. The post and task ids are strings, while the entry's own id and userId are ints.
 */
package com.garvatia.app.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the activity (动态) list; its type (1-6) is the adapter item type.
 */
public class MessageDynamic implements MultiItemEntity {
    private int id;
    private int type;
    private int status;
    private int userId;
    private String userName;
    private String userHeadPic;
    private String content;
    private String imageURL;
    /**
     * A double, so sums can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004. Format the
     * value before display.
     */
    private double amount;
    /**
     * Kept as the text the source gave, not parsed into a time value.
     */
    private String createTime;
    private String postId;
    private String taskId;

    @Override
    public int getItemType() {
        // Returns type unchanged. A value outside 1 to 6 reaches the adapter as is, with no
        // mapping or check here.
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
