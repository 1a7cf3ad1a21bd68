/*
 * Holds six picture strings, one per section of the app. With no constructor arguments or setters,
 * the fields can only be filled by reflection and stay null until then.
 */
package com.app.pinealgland.data.entity;

/**
 * The guide pictures, one per part of the app.
 */
public class GuidePicEntity {
    private String console;
    private String promotion;
    private String topic;
    private String demand;
    private String manual;
    private String mine;

    public String getConsole() {
        return console;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getTopic() {
        return topic;
    }

    public String getDemand() {
        return demand;
    }

    public String getManual() {
        return manual;
    }

    public String getMine() {
        return mine;
    }
}
