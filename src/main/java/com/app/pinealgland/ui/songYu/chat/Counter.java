package com.app.pinealgland.ui.songYu.chat;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.file.SharePref;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Counts the messages a chat mode lets out.
 */
public abstract class Counter {

    /**
     * Counts one message; false when no more may be sent.
     */
    public abstract boolean count();

    /**
     * Lets out at most a fixed number of messages a day for the signed-in account: the count is
     * kept in SharePref under random_limit_&lt;uid&gt;, and the first counted message of a day
     * stores the next midnight under refresh_time_&lt;uid&gt;, after which MainModel's login
     * resets the count.
     */
    public static class LimitCounter extends Counter {
        @Inject
        Account account;
        private final int limit;

        public LimitCounter(int limit) {
            this.limit = limit;
            AppApplication.getComponent().inject(this);
        }

        @Override
        public boolean count() {
            SharePref pref = SharePref.getInstance();
            String uid = account.getUid();
            long sent = pref.getCallTimeLong("random_limit_" + uid);
            if (sent >= limit) {
                return false;
            }
            if (sent == 0) {
                Calendar midnight = Calendar.getInstance();
                midnight.set(Calendar.HOUR_OF_DAY, 0);
                midnight.set(Calendar.MINUTE, 0);
                midnight.set(Calendar.SECOND, 0);
                midnight.set(Calendar.MILLISECOND, 0);
                midnight.add(Calendar.DAY_OF_MONTH, 1);
                pref.setCallTime("refresh_time_" + uid, midnight.getTimeInMillis());
            }
            pref.setCallTime("random_limit_" + uid, sent + 1);
            return true;
        }
    }
}
