/*
 * Holds a promotion's summary text fields, its topic array and the people it reached. Only list
 * has a setter, so after construction it is the one field the class's methods can replace.
 */
package com.app.pinealgland.data.entity;

import java.util.List;

/**
 * A promotion's details: cost, new people reached and the topics it ran on.
 */
public class GeneralizeDetailsBean {
    private String timeTitle;
    private String time;
    private String cost;
    private String personNum;
    /**
     * addScale is the one numeric field; every other count, such as personNum and cost, is kept as
     * text.
     */
    private int addScale;
    private String[] topic;
    private List<Person> list;

    public String getTimeTitle() {
        return timeTitle;
    }

    public String getTime() {
        return time;
    }

    public String getCost() {
        return cost;
    }

    public String getPersonNum() {
        return personNum;
    }

    public int getAddScale() {
        return addScale;
    }

    public String[] getTopic() {
        return topic;
    }

    public List<Person> getList() {
        return list;
    }

    public void setList(List<Person> list) {
        this.list = list;
    }

    /**
     * One reached person: uid, name and a time string.
     */
    public static class Person {
        private String uid;
        private String username;
        private String time;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getTime() {
            return time;
        }
    }
}
