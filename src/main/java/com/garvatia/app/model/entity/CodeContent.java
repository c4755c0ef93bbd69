package com.garvatia.app.model.entity;

/**
 * The JSON payload of a QR code: type 0 holds a user id as content.
 */
public class CodeContent {
    private Integer type;
    private String content;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
