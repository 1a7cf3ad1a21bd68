/*
 * Holds a single tips string, read-only, and null until set.
 */
package com.app.pinealgland.data.entity;

public class ReserveStateBean {
    private String tips;

    public String getTips() {
        return tips;
    }
}
