package com.base.pinealgland.socket;

/**
 * One JSON frame for the app's socket; SocketUtil writes it to the connection.
 */
public class SendSocketEvent {
    private String json;

    public SendSocketEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
