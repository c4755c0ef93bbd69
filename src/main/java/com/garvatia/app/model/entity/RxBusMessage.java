package com.garvatia.app.model.entity;

/**
 * An event on RxBus: type names what happened ("delete" a post, "deleteTask"), data the id.
 */
public class RxBusMessage {
    private final String type;
    private final String data;

    public RxBusMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
