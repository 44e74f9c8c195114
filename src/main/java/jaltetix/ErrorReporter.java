/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key so a coroutine
 * context finds it as its handler. The constructor used fixes errorKind (0 for ErrorSource, 1 for
 * TrackingRepository, 2 for PreferenceStore2), and handleException switches on it. Only the
 * default branch reaches Logger2.logError: a FileNotFoundException is logged as LOW_MEMORY_ERROR
 * with the free bytes of the app's files directory, and any other throwable as DATA_STORE_ERROR.
 */
package jaltetix;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.Reference;

public final class ErrorReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Selects how the source object is treated when an exception arrives
    public final int errorKind;
    /**
     * Cast inside handleException to the type that matches errorKind; each constructor sets the
     * two together, so they stay in step.
     */
    public final Object source;

    public ErrorReporter(PreferenceStore2 preferenceStore) {
        super(CoroutineExceptionHandler.Key);
        this.errorKind = 2;
        this.source = preferenceStore;
    }

    public ErrorReporter(ErrorSource errorSource) {
        super(CoroutineExceptionHandler.Key);
        this.errorKind = 0;
        this.source = errorSource;
    }

    public ErrorReporter(TrackingRepository trackingRepository) {
        super(CoroutineExceptionHandler.Key);
        this.errorKind = 1;
        this.source = trackingRepository;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        int errorKind = this.errorKind;
        Object source = this.source;
        switch (errorKind) {
            case 0:
                ((ErrorSource) source).getClass();
                return;
            case 1: {
                String name = ((TrackingRepository) source).getName();
                e.getMessage();
                return;
            }
            default:
                // Any errorKind other than 0 or 1 lands here, which with the shown constructors
                // means the PreferenceStore2 case.
                if (e instanceof FileNotFoundException) {
                    Reference contextRef = ((PreferenceStore2) source).getContextRef();
                    Context storeContext;
                    Context applicationContext;
                    File filesDir;
                    String path;
                    long availableBytes;
                    // Each link may be null (a cleared reference, no application context, no files
                    // directory or path); any null falls back to 0 bytes instead of throwing.
                    // Example: if the stored Context has been collected, get() returns null and
                    // the message reads "Available Space: 0 bytes".
                    if (contextRef != null && (storeContext = (Context) contextRef.get()) != null
                            && (applicationContext = storeContext.getApplicationContext()) != null
                            && (filesDir = applicationContext.getFilesDir()) != null
                            && (path = filesDir.getPath()) != null) {
                        // StatFs reports the bytes available to the app on the filesystem holding
                        // the files directory.
                        availableBytes = new StatFs(path).getAvailableBytes();
                    } else {
                        availableBytes = 0L;
                    }
                    Throwable notFound = (FileNotFoundException) e;
                    notFound.getLocalizedMessage();
                    Logger2.logError("LOW_MEMORY_ERROR",
                            "Available Space: " + availableBytes + " bytes \n " + notFound.getLocalizedMessage(), (Throwable) null);
                } else {
                    if (e.getLocalizedMessage() == null) {
                        e.toString();
                    }
                    // Falls back to toString() when there is no localized message, so the logged
                    // text is never null; a bare IllegalStateException logs
                    // "java.lang.IllegalStateException".
                    String localizedMessage = e.getLocalizedMessage();
                    Logger2.logError("DATA_STORE_ERROR", localizedMessage == null ? e.toString() : localizedMessage, (Throwable) null);
                }
                return;
        }
    }
}
