/*
 * WorkManager job that posts one reminder notification and reports success whenever doWork
 * returns. WorkManager therefore does not retry a run that finished.
 */
package com.weldavex.paper.note.notification.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.weldavex.paper.note.R;
import com.weldavex.paper.note.application.BaseApplication;

import app.ui.AppUtil;

/**
 * The scheduled reminder: posts a notification that opens the app at its splash screen.
 */
public class NotificationWorkStart extends Worker {

    public NotificationWorkStart(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The application context is used because doWork runs on WorkManager's background thread,
        // with no activity in play.
        Context context = getApplicationContext();
        // The channel id string is fixed, while the notification id comes from BaseApplication for
        // each post.
        AppUtil.showScheduledNotification(context, "scheduled_notification", BaseApplication.getInstance().generateId(),
                context.getString(R.string.app_name), context.getString(R.string.notification_message), AppUtil.getSplashIntent(context));
        return Result.success();
    }
}
