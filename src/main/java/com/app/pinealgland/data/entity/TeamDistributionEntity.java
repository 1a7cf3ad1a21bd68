/*
 * One tile of the distribution team grid: a member's sales and earnings figures as strings, or the
 * "add" tile when add is true. Apart from add, there are getters only.
 */
package com.app.pinealgland.data.entity;

/**
 * A member of the distribution team, or the "add" tile.
 */
public class TeamDistributionEntity {
    private String uid;
    private String username;
    private String teamNum;
    private String monthSellNum;
    private String allSellNum;
    private String myInto;
    /**
     * Has no setter or constructor here, so it is false unless the field is set directly. A tile
     * whose add is false is shown as a member.
     */
    private boolean add;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public String getMonthSellNum() {
        return monthSellNum;
    }

    public String getAllSellNum() {
        return allSellNum;
    }

    public String getMyInto() {
        return myInto;
    }

    public boolean isAdd() {
        return add;
    }
}
