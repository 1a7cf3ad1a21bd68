/*
 * Holds a listener's schedule as nested beans: a list of days, each with its date and its time
 * blocks, and each block with its slots. ReservationActivity shows the days in its date row and
 * the blocks in its slot list. Only the two selection flags have setters.
 */
package com.app.pinealgland.reservation.bean;

import java.util.List;

/**
 * A listener's appointment schedule.
 */
public class ScheduleBean {
    private List<ReservationBean> list;

    public List<ReservationBean> getList() {
        return list;
    }

    /**
     * A day of the schedule and its time blocks.
     */
    public static class ReservationBean {
        private DateBean date;
        private List<TimeBean> time;

        public DateBean getDate() {
            return date;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        /**
         * A day; select marks the chosen one.
         */
        public static class DateBean {
            /**
             * When select is set, ReservationActivity copies this into its currentDate.
             */
            private long date;
            private String monthDay;
            private String desription;
            /**
             * ReservationActivity takes the last day with select set as the day on screen.
             */
            private boolean select;

            public long getDate() {
                return date;
            }

            public String getMonthDay() {
                return monthDay;
            }

            public String getDesription() {
                return desription;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * A block of the day (morning...) and its slots.
         */
        public static class TimeBean {
            private String title;
            private List<DetailTimeBean> list;

            public String getTitle() {
                return title;
            }

            public List<DetailTimeBean> getList() {
                return list;
            }

            /**
             * A slot: status "0" free, "1" booked, "2" chosen by the talker, "-1" closed.
             */
            public static class DetailTimeBean {
                /**
                 * Keys of the chosen slots are comma-joined into the list sent for ordering or
                 * modifying.
                 */
                private String key;
                private String timeDuration;
                private String content;
                /**
                 * Compared as a string; ReservationActivity lets the talker tick only "0".
                 */
                private String status;
                /**
                 * ReservationActivity sets and clears this on each tap, apart from status.
                 */
                private boolean selected;

                public String getKey() {
                    return key;
                }

                public String getTimeDuration() {
                    return timeDuration;
                }

                public String getContent() {
                    return content;
                }

                public String getStatus() {
                    return status;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
