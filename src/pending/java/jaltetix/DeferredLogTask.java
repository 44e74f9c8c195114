/*
 * Runnable with two jobs, chosen by mode. The first constructor (mode 0) reuses the headers field
 * to hold an EventLogger. When run, it builds a compact log line and records it in the logger's
 * persisted config using count-based sampling. The other two constructors (mode 1) capture a
 * response and, when run, pass it unchanged to a ResponseListener. The fields are typed Object so
 * both modes can share them, and run casts them back according to mode.
 */
package jaltetix;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

// Mode 0 stores a sampled log entry in persisted config; mode 1 forwards a response to its listener.
public final class DeferredLogTask implements Runnable {
    public final int statusCode;
    public final Object listener;
    public final Object error;
    public final Object body;
    public final String message;
    public final Object headers;
    /**
     * Set by the constructor: 0 for the logger form and 1 for the response form. run treats any
     * value other than 0 as the response form.
     */
    public int mode;

    /**
     * Logger form: statusCode is later used as a character index to choose the level letter, and
     * listener, error and body become extra arguments to EventLogger.formatMessage.
     */
    public DeferredLogTask(EventLogger logger, int statusCode, String message, Object listener, Object error, Object body) {
        this.mode = 0;
        this.statusCode = statusCode;
        this.message = message;
        this.listener = listener;
        this.error = error;
        this.body = body;
        this.headers = logger;
    }

    public DeferredLogTask(String message, ResponseListener listener, int statusCode, IOException error, byte[] body, Map headers) {
        // Delegates with variant 0; the variant argument is never stored.
        this(message, listener, statusCode, error, body, headers, 0);
    }

    public DeferredLogTask(String message, ResponseListener listener, int statusCode, IOException error, byte[] body, Map headers, int variant) {
        this.mode = 1;
        AppUtils.checkNotNull(listener);
        this.listener = listener;
        this.statusCode = statusCode;
        this.error = error;
        this.body = body;
        this.message = message;
        this.headers = headers;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PersistedConfig persistedConfig = ((ServiceHost) ((EventLogger) this.headers).host).persistedConfig;
                // If persisted config is not initialized, nothing is logged and one error-priority
                // line (6 is Log.ERROR) is written instead.
                ServiceHost.checkInitialized(persistedConfig);
                if (!persistedConfig.initialized) {
                    Log.println(6, ((EventLogger) this.headers).getTag(), "Persisted config not initialized. Not logging error/warn");
                } else {
                    EventLogger logger = (EventLogger) this.headers;
                    char processType = logger.processType;
                    int sampled = 0;
                    // processType 0 means unresolved. It is resolved here and stored as 'C' for
                    // the main process or 'c' for any other, so later runs skip this block.
                    if (processType == 0) {
                        AppConfig config = logger.getConfig();
                        if (config.isMainProcess == null) {
                            synchronized (config) {
                                // The second check under the config lock keeps concurrent tasks
                                // from resolving isMainProcess more than once.
                                if (config.isMainProcess == null) {
                                    ApplicationInfo applicationInfo = config.getContext().getApplicationInfo();
                                    String currentProcess = AppUtils.getProcessName();
                                    if (applicationInfo != null) {
                                        String processName = applicationInfo.processName;
                                        // Main process means the application's declared process
                                        // name equals the current process name; a null declared
                                        // name counts as not main.
                                        config.isMainProcess = Boolean.valueOf(processName != null && processName.equals(currentProcess));
                                    }
                                    // When application info was unavailable, the code assumes the
                                    // main process and logs the anomaly, so isMainProcess is never
                                    // left null for the check below.
                                    if (config.isMainProcess == null) {
                                        config.isMainProcess = Boolean.TRUE;
                                        config.getLogger().error.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        if (config.isMainProcess.booleanValue()) {
                            ((EventLogger) this.headers).processType = 'C';
                        } else {
                            ((EventLogger) this.headers).processType = 'c';
                        }
                    }
                    EventLogger versionLogger = (EventLogger) this.headers;
                    // A negative versionCode is treated as unset and replaced with a fixed value
                    // before it goes into the entry.
                    if (versionLogger.versionCode < 0) {
                        versionLogger.versionCode = 114010;
                    }
                    char levelChar = "".charAt(this.statusCode);
                    EventLogger currentLogger = (EventLogger) this.headers;
                    char currentType = currentLogger.processType;
                    long versionCode = currentLogger.versionCode;
                    String formatted = EventLogger.formatMessage(true, this.message, this.listener, this.error, this.body);
                    // Entry layout: '2', the level letter, the process letter, the version code, a
                    // colon, then the formatted message. For example, level X, process C, version
                    // 42 and message "hi" give "2XC42:hi".
                    StringBuilder sb = new StringBuilder("2");
                    sb.append(levelChar);
                    sb.append(currentType);
                    sb.append(versionCode);
                    sb.append(":");
                    sb.append(formatted);
                    String entry = sb.toString();
                    // Entries are capped at 1024 characters by cutting the tail, so a
                    // 1500-character entry keeps its first 1024.
                    if (entry.length() > 1024) {
                        entry = entry.substring(0, 1024);
                    }
                    SampledValueStore store = persistedConfig.errorStore;
                    // Without an error store nothing is written, but the process type and version
                    // code resolved above stay cached on the logger.
                    if (store != null) {
                        ((PersistedConfig) store.owner).checkState();
                        // A zero start value means the store was never started, so reset is called
                        // before the count is read.
                        if (((PersistedConfig) store.owner).getPreferences().getLong((String) store.startKey, 0) == 0) {
                            store.reset();
                        }
                        if (entry == null) {
                            entry = "";
                        }
                        String valueKey = (String) store.valueKey;
                        long count = ((PersistedConfig) store.owner).getPreferences().getLong((String) store.countKey, 0);
                        // The first entry (count 0 or less) is always stored, and the count is set
                        // to 1.
                        if (count <= 0) {
                            SharedPreferences.Editor editor = ((PersistedConfig) store.owner).getPreferences().edit();
                            editor.putString(valueKey, entry);
                            editor.putLong((String) store.countKey, 1);
                            editor.apply();
                        } else {
                            // Keep each new entry with probability 1 / (count + 1)
                            if ((((PersistedConfig) store.owner).getRandomSource().getRandom().nextLong() & Long.MAX_VALUE) < Long.MAX_VALUE / (count + 1)) {
                                // Masking with Long.MAX_VALUE clears the sign bit, so the draw is
                                // non-negative. With count 3 the threshold is a quarter of the
                                // range, so about one entry in four replaces the stored value.
                                // Each offered entry thus has an equal chance of being the one
                                // kept.
                                sampled = 1;
                            }
                            SharedPreferences.Editor countEditor = ((PersistedConfig) store.owner).getPreferences().edit();
                            if (sampled != 0) {
                                countEditor.putString(valueKey, entry);
                            }
                            // The count rises on every call, whether or not the entry was kept, so
                            // it tracks how many entries were offered.
                            countEditor.putLong((String) store.countKey, count + 1);
                            countEditor.apply();
                        }
                    }
                }
                return;
            default:
                // Response form: the fields are cast back to their constructor types and forwarded
                // in one call, on whichever thread runs this task.
                ResponseListener responseListener = (ResponseListener) this.listener;
                Throwable throwable = (Throwable) this.error;
                byte[] bytes = (byte[]) this.body;
                Map headerMap = (Map) this.headers;
                responseListener.onResponse(this.message, this.statusCode, throwable, bytes, headerMap);
                return;
        }
    }
}
