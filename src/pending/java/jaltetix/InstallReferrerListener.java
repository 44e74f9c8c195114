package jaltetix;

import androidx.work.ListenableWorker;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.welrovan.android.referrer.PlayReferrerWorker;

import java.io.UnsupportedEncodingException;

/**
 * Turns install referrer setup results into a worker result. It resumes the continuation only
 * while continuation.a() holds.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final hn continuation;
    public final PlayReferrerWorker worker;

    public InstallReferrerListener(PlayReferrerWorker playReferrerWorker, in pendingContinuation) {
        this.worker = playReferrerWorker;
        this.continuation = pendingContinuation;
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // A disconnect asks for a retry. Exceptions from resuming are swallowed so the callback
        // never throws.
        hn continuation = this.continuation;
        try {
            if (continuation.a()) {
                continuation.resumeWith(ListenableWorker.Result.retry());
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        hn continuation = this.continuation;
        // Codes -1 (disconnected) and 1 (unavailable) fall through to a retry at the end. Codes 0,
        // 2 and 3 return earlier. Any other code returns without resuming.
        if (i != -1) {
            PlayReferrerWorker playReferrerWorker = this.worker;
            if (i == 0) {
                try {
                    try {
                        // makes the catch below legal for javac
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        kb.B0(PlayReferrerWorker.workerConfig.getTag(), "<get-TAG>(...)");
                        InstallReferrerHandler.startReferrerProcessing(playReferrerWorker.appContext, playReferrerWorker.getInputData().getBoolean("referrer_processed", false), playReferrerWorker.installReferrerClient);
                    } catch (UnsupportedEncodingException e) {
                        kb.B0(PlayReferrerWorker.workerConfig.getTag(), "<get-TAG>(...)");
                        e.getMessage();
                        e.printStackTrace();
                        InstallReferrerClient client = playReferrerWorker.installReferrerClient;
                        if (client.isReady()) {
                            client.endConnection();
                        }
                    }
                } finally {
                    // Success is reported even after the encoding error, so a processing failure
                    // never triggers a retry.
                    try {
                        if (continuation.a()) {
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
                    // Code 3, a developer error, is logged as an event and then retried.
                    kb.B0(PlayReferrerWorker.workerConfig.getTag(), "<get-TAG>(...)");
                    EventLogger.logEvent(EventFactory.create("play_referrer_dev_error"));
                    try {
                        if (continuation.a()) {
                            continuation.resumeWith(ListenableWorker.Result.retry());
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                // Code 2 means the feature is not supported. The connection is closed and success
                // is reported so the work isn't retried.
                kb.B0(PlayReferrerWorker.workerConfig.getTag(), "<get-TAG>(...)");
                InstallReferrerClient client = playReferrerWorker.installReferrerClient;
                if (client.isReady()) {
                    client.endConnection();
                }
                try {
                    if (continuation.a()) {
                        continuation.resumeWith(ListenableWorker.Result.success());
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
        }
        // Reached for -1 and 1: both ask WorkManager to retry later.
        try {
            if (continuation.a()) {
                continuation.resumeWith(ListenableWorker.Result.retry());
            }
        } catch (Exception unused) {
        }
    }
}
