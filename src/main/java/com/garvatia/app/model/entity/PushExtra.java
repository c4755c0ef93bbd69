package com.garvatia.app.model.entity;

/**
 * The JSON extra of a push notification.
 */
public class PushExtra {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
