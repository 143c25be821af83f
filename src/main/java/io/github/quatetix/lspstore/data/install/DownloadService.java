/*
 * Foreground service that mirrors the container's ApkDownloader state in a progress notification
 * and can cancel every unfinished download. onCreate fetches the downloader and creates the
 * "downloads" channel if missing. onStartCommand then either handles the cancel-all action sent by
 * the notification button, or gathers unfinished downloads, stops the service when there are none,
 * and otherwise lets ForegroundGate decide whether to post a fresh notification. The first start
 * command that finds active downloads launches a worker in the service scope, which onDestroy
 * cancels.
 */
package io.github.quatetix.lspstore.data.install;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import io.github.quatetix.lspstore.LspStoreApp;
import io.github.quatetix.lspstore.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Job;

import unnamed.ApkDownloader;
import unnamed.BaseDispatcher;
import unnamed.ComposeUtils;
import unnamed.CoroutineScope;
import unnamed.Coroutines;
import unnamed.Coroutines2;
import unnamed.DispatcherRegistry;
import unnamed.DownloadProgress;
import unnamed.DownloadRegistry;
import unnamed.DownloadStates;
import unnamed.Flow;
import unnamed.ForegroundGate;
import unnamed.Icons3;
import unnamed.JoinUtils;
import unnamed.Layouts;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.ParentJob;
import unnamed.Tree;
import unnamed.UiDispatchers;
import unnamed.WorkerBody;

public final class DownloadService extends Service {
    public static final int STABILITY;
    /**
     * Set in onCreate from the app container; onStartCommand calls throwUninitialized and throws
     * when it is still null.
     */
    public ApkDownloader manager;
    /**
     * Guards the worker launch; once set true it is not reset in this class.
     */
    public boolean foregroundStarted;
    /**
     * Parent job plus the immediate main dispatcher; cancelled in onDestroy, which also cancels
     * the worker launched into it.
     */
    public final CoroutineScope scope;
    public final ForegroundGate foregroundPolicy;

    static {
        STABILITY = 0;
    }

    public DownloadService() {
        ParentJob job = Layouts.newJob();
        // forces the dispatcher registry to load
        BaseDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.scope = Coroutines.scopeOf(Tree.plus(job,
                UiDispatchers.main.immediate));
        this.foregroundPolicy = new ForegroundGate((byte) 1);
    }

    /**
     * Sums downloaded and total bytes over the active entries; with a positive total it shows
     * formatted sizes and a bounded progress bar, otherwise a preparing text and an indeterminate
     * bar.
     */
    public final Notification buildNotification(ArrayList active) {
        long downloaded = 0L;
        for (Object element : active) {
            downloaded += ((DownloadProgress) element).downloadedBytes;
        }

        long total = 0L;
        for (Object element : active) {
            total += ((DownloadProgress) element).totalBytes;
        }

        String text;
        if (total > 0L) {
            text = this.getString(R.string.download_progress, ComposeUtils.formatSize(4, downloaded, "0 KB"), ComposeUtils.formatSize(4, total, "0 KB"));
        } else {
            text = this.getString(R.string.download_preparing);
        }

        // Tapping the action starts this service with the cancel action, which onStartCommand
        // checks for.
        PendingIntent cancelIntent = PendingIntent.getService(
                this, 1,
                new Intent(this, DownloadService.class).setAction("io.github.quatetix.lspstore.action.CANCEL_ALL_DOWNLOADS"),
                201326592);
        NotificationBuilder builder = new NotificationBuilder(this, "downloads");
        builder.notification.icon = R.drawable.ic_notification_download;
        // The title plural is chosen by the number of active downloads.
        builder.contentTitle = NotificationBuilder.limitLength(this.getResources().getQuantityString(R.plurals.download_notification_title, active.size(), active.size()));
        builder.contentText = NotificationBuilder.limitLength(text);
        // Values are clamped to Integer.MAX_VALUE because the progress fields are ints; e.g.
        // 3,221,225,472 downloaded bytes becomes 2,147,483,647.
        int safeProgress = total > 0L ? (int) (downloaded > 2147483647L ? 2147483647L : downloaded) : 0;
        boolean indeterminate = total <= 0L;
        builder.progressMax = total > 0L ? (int) (total > 2147483647L ? 2147483647L : total) : 0;
        builder.progress = safeProgress;
        builder.indeterminate = indeterminate;
        builder.addFlag(2);
        builder.addFlag(8);
        builder.priority = -1;

        String label = this.getString(R.string.cancel_all_downloads);
        builder.actions.add(new NotificationAction(label, cancelIntent));
        return builder.build();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Application application = getApplication();
        application.getClass();
        this.manager = ((LspStoreApp) application).getContainer().apkDownloader;

        // The channel is created only when it does not exist yet, so repeated service creation
        // does not recreate it; notifications reach it by its id.
        NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            if (notificationManager.getNotificationChannel("downloads") == null) {
                NotificationChannel notificationChannel = new NotificationChannel(
                        "downloads",
                        this.getString(R.string.download_channel_name),
                        NotificationManager.IMPORTANCE_LOW
                );
                notificationChannel.setDescription(this.getString(R.string.download_channel_description));
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Log.d("DownloadService", "created");
    }

    @Override
    public final void onDestroy() {
        Coroutines.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any other action, takes the progress path below.
        String action = intent != null ? intent.getAction() : null;
        boolean cancel = Icons3.areEqual(action, "io.github.quatetix.lspstore.action.CANCEL_ALL_DOWNLOADS");
        ApkDownloader downloader = this.manager;
        if (cancel) {
            if (downloader == null) {
                Icons3.throwUninitialized("manager");
                throw null;
            }
            // Holds the downloader's monitor while cancelling; the keys are copied to a list
            // first, and each id is looked up again so entries that are missing or already
            // finished are skipped.
            synchronized (downloader) {
                Iterable ids = JoinUtils.toList((Iterable) ((Map) ((Flow) downloader.stateFlow).store.getValue()).keySet());
                for (Object element : ids) {
                    String id = (String) element;
                    DownloadProgress cur = (DownloadProgress) ((Map) ((Flow) downloader.stateFlow).store.getValue()).get(id);
                    if (cur == null || DownloadStates.isFinished(cur.status)) {
                        continue;
                    }
                    // The job may be absent; the entry is still removed from the registry.
                    Job job = (Job) ((ConcurrentHashMap) downloader.activeJobs).get(id);
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    DownloadRegistry registry = (DownloadRegistry) downloader.registry;
                    registry.remove(id);
                }
            }
            return START_NOT_STICKY;
        } else {
            if (downloader == null) {
                Icons3.throwUninitialized("manager");
                throw null;
            }

            Iterable progressValues = (Iterable) ((Map) ((Flow) downloader.stateFlow).store.getValue()).values();

            ArrayList active = new ArrayList();
            for (Object element : progressValues) {
                DownloadProgress progress = (DownloadProgress) element;
                if (!DownloadStates.isFinished(progress.status)) {
                    active.add(element);
                }
            }
            Log.d("DownloadService", "onStartCommand active=" + active.size());
            // With no unfinished downloads the service stops itself and builds no notification.
            if (active.isEmpty()) {
                stopSelf();
                return START_NOT_STICKY;
            } else {
                // The gate decides whether this set of active downloads gets a new notification;
                // when it does, startForeground is called with the data-sync type on API 34 and
                // up, and any failure is caught so the command continues.
                boolean shouldForeground = this.foregroundPolicy.shouldUpdate(active);
                if (shouldForeground) {
                    Notification notification = buildNotification(active);
                    try {
                        if (Build.VERSION.SDK_INT >= 34) {
                            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                        } else {
                            startForeground(NOTIFICATION_ID, notification, 1);
                        }
                    } catch (Throwable e) {

                    }
                }

                // Only the first command with active downloads launches the worker; later ones
                // just refresh the notification through the gate.
                if (!this.foregroundStarted) {
                    this.foregroundStarted = true;
                    Coroutines2.launch(this.scope, null, null,
                            new WorkerBody(this, null, (byte) 7), 3);
                }
                return START_NOT_STICKY;
            }
        }
    }

    /**
     * One id for every startForeground call, so each update replaces the same notification.
     */
    private static final int NOTIFICATION_ID = 2002;
}
