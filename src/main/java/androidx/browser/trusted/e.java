/*
 * Static wrappers over notification and job APIs: look up an existing channel by a fixed id, build
 * a channel from a caller-given id and name, and enqueue a work item for a job.
 */
package androidx.browser.trusted;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

public final class e {
    public static NotificationChannel b(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel c(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, 3);
    }

    public static void k(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // Adds the work item to the job's queue, scheduling the job if it is not already pending.
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
