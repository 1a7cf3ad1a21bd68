package com.app.pinealgland.ui.songYu.chat;

/**
 * Counts the messages a chat mode lets out.
 */
public abstract class Counter {

    /**
     * Counts one message; false when no more may be sent.
     */
    public abstract boolean count();

    /**
     * Lets out at most a fixed number of messages.
     */
    public static class LimitCounter extends Counter {
        private final int limit;
        private int sent;

        public LimitCounter(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean count() {
            if (sent >= limit) {
                return false;
            }
            sent++;
            return true;
        }
    }
}
