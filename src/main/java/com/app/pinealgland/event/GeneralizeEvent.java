/*
 * Pairs a float amount with a command string, both fixed once the constructor has run.
 */
package com.app.pinealgland.event;

public class GeneralizeEvent {
    private float money;
    private String cmd;

    public GeneralizeEvent(float money, String cmd) {
        this.money = money;
        this.cmd = cmd;
    }

    public float getMoney() {
        return money;
    }

    public String getCmd() {
        return cmd;
    }
}
