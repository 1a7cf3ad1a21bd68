/*
 * Read-only record of one team member's sales: uid, name, income and total sales count, all as
 * strings to parse before doing arithmetic.
 */
package com.app.pinealgland.data.entity;

/**
 * A sale of the distribution team.
 */
public class TeamDistributionSellEntity {
    private String uid;
    private String username;
    private String income;
    private String allSellNum;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getIncome() {
        return income;
    }

    public String getAllSellNum() {
        return allSellNum;
    }
}
