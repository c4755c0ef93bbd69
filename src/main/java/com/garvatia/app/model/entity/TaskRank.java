/*
 * One participant row of a task: a position number, user id, name, avatar and a checked flag for
 * the selected row.
 */
package com.garvatia.app.model.entity;

/**
 * A participant of a task; checked marks the one whose post is shown.
 */
public class TaskRank {
    private int number;
    private int userId;
    private String userName;
    private String avatar;
    /**
     * Only this object's own flag. Nothing here clears the flag on other rows when this one is
     * set.
     */
    private boolean checked;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
