package com.app.pinealgland.entity;

/**
 * An emoji of the chat's emoji panel: its code, its file and its place in the panel.
 */
public class EmojiEntity {
    private String code;
    private String fileName;
    private int position;

    public EmojiEntity(String code, String fileName, int position) {
        this.code = code;
        this.fileName = fileName;
        this.position = position;
    }

    public String getCode() {
        return code;
    }

    public String getFileName() {
        return fileName;
    }

    public int getPosition() {
        return position;
    }
}
