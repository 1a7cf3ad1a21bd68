/*
 * Registers a repeating job and, each time the job runs, starts ReceiveMsgService if it is not
 * already running. onStartJob does all its work before returning and reports itself finished at
 * once.
 */
package com.app.pinealgland.data.guard;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.app.pinealgland.data.service.ReceiveMsgService;

/**
 * A periodic job that restarts ReceiveMsgService when the system has stopped it.
 */
public class JobSchedulerService extends JobService {
    private static final int JOB_ID = 1;
    /**
     * 15 * 60 * 1000 = 900000 ms, i.e. fifteen minutes between runs.
     */
    private static final long PERIOD = 15 * 60 * 1000;

    /**
     * Registers the periodic job; a job already registered is replaced.
     */
    public static void scheduleJob(Context context) {
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, JobSchedulerService.class))
                .setPeriodic(PERIOD)
                .setPersisted(false)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(job);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        if (!ReceiveMsgService.isServiceRunning(this, ReceiveMsgService.class)) {
            startService(ReceiveMsgService.getStartIntent(this));
        }
        // false tells the system the job's work is already done, so no jobFinished call is
        // expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false asks for no retry of a run that the system stops.
        return false;
    }
}
