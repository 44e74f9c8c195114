/*
 * Connects the Play Install Referrer setup callback to a suspended PlayReferrerWorker by resuming
 * its continuation with a WorkManager result. On an OK setup it passes the worker's context, its
 * "referrer_processed" input flag and its referrer client to InstallReferrerHandler, then reports
 * success. A feature-not-supported result closes the client and also reports success.
 * Disconnection, service-unavailable and developer-error results request a retry. Each resume is
 * guarded by isActive and wrapped in a catch, so an exception thrown by a continuation that is
 * already resumed or cancelled is swallowed.
 */
package jaltetix;

import androidx.work.ListenableWorker;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.welrovan.android.referrer.PlayReferrerWorker;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import java.io.UnsupportedEncodingException;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final CancellableContinuation<ListenableWorker.Result> continuation;
    public final PlayReferrerWorker worker;

    public InstallReferrerListener(PlayReferrerWorker playReferrerWorker, CancellableContinuation<ListenableWorker.Result> pendingContinuation) {
        this.worker = playReferrerWorker;
        this.continuation = pendingContinuation;
    }

    /**
     * A dropped service link retries the work instead of failing it.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
        CancellableContinuation<ListenableWorker.Result> continuation = this.continuation;
        try {
            if (continuation.isActive()) {
                continuation.resumeWith(ListenableWorker.Result.retry());
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        CancellableContinuation<ListenableWorker.Result> continuation = this.continuation;
        // Code -1 (SERVICE_DISCONNECTED) and code 1 (SERVICE_UNAVAILABLE) both fall through to the
        // retry at the end. Any code outside -1 to 3 returns without resuming the continuation.
        if (i != -1) {
            PlayReferrerWorker playReferrerWorker = this.worker;
            if (i == 0) {
                try {
                    try {
                        // makes the catch below legal for javac
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        Intrinsics.checkNotNullExpressionValue(PlayReferrerWorker.workerConfig.getTAG(), "<get-TAG>(...)");
                        // The referrer_processed input flag defaults to false when the worker was
                        // started without it.
                        InstallReferrerHandler.startReferrerProcessing(playReferrerWorker.getApplicationContext(), playReferrerWorker.getInputData().getBoolean("referrer_processed", false), playReferrerWorker.installReferrerClient);
                    } catch (UnsupportedEncodingException e) {
                        Intrinsics.checkNotNullExpressionValue(PlayReferrerWorker.workerConfig.getTAG(), "<get-TAG>(...)");
                        e.getMessage();
                        e.printStackTrace();
                        // On an encoding failure the client is closed if it is still ready, and
                        // the finally block still reports success.
                        InstallReferrerClient client = playReferrerWorker.installReferrerClient;
                        if (client.isReady()) {
                            client.endConnection();
                        }
                    }
                } finally {
                    // Runs even when processing throws, so an OK setup resumes with success
                    // whenever the continuation is still active.
                    try {
                        if (continuation.isActive()) {
                            continuation.resumeWith(ListenableWorker.Result.success());
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    // Code 3 (DEVELOPER_ERROR) records a custom analytics event before asking for
                    // a retry.
                    Intrinsics.checkNotNullExpressionValue(PlayReferrerWorker.workerConfig.getTAG(), "<get-TAG>(...)");
                    AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("play_referrer_dev_error"));
                    try {
                        if (continuation.isActive()) {
                            continuation.resumeWith(ListenableWorker.Result.retry());
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                // Code 2 (FEATURE_NOT_SUPPORTED) closes the client and reports success, so the
                // work is not retried.
                Intrinsics.checkNotNullExpressionValue(PlayReferrerWorker.workerConfig.getTAG(), "<get-TAG>(...)");
                InstallReferrerClient client = playReferrerWorker.installReferrerClient;
                if (client.isReady()) {
                    client.endConnection();
                }
                try {
                    if (continuation.isActive()) {
                        continuation.resumeWith(ListenableWorker.Result.success());
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
        }
        // Reached only for codes -1 and 1.
        try {
            if (continuation.isActive()) {
                continuation.resumeWith(ListenableWorker.Result.retry());
            }
        } catch (Exception unused) {
        }
    }
}
