/*
 * Writes trace events for one log id to a shared java.util.logging logger, prefixing each message
 * with the id in square brackets. The constructor logs an info event marking creation at the given
 * time. logEvent maps each event's severity to a fine-grained level and forwards its description.
 */
package jaltetix;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class ChannelTracer {
    public static final Logger LOGGER = Logger.getLogger(DebugLog.class.getName());
    public final LogId logger;
    public final Object lock = new Object();

    /**
     * The record is built only when the level is enabled. Its logger and source class names are
     * set to the shared logger's name, so output appears to come from a method named log.
     */
    public static void logRecord(LogId logId, Level level, String message) {
        Logger log = LOGGER;
        if (log.isLoggable(level)) {
            LogRecord logRecord = new LogRecord(level, "[" + logId + "] " + message);
            logRecord.setLoggerName(log.getName());
            logRecord.setSourceClassName(log.getName());
            logRecord.setSourceMethodName("log");
            log.log(logRecord);
        }
    }

    public ChannelTracer(LogId logId, long time, String description) {
        Preconditions2.checkNotNull(description, "description");
        this.logger = logId;
        // For example, the description "channel" gives the message "channel created".
        String createdDescription = description.concat(" created");
        Severity severity = Severity.CT_INFO;
        Preconditions2.checkNotNull(createdDescription, "description");
        Preconditions2.checkNotNull(severity, "severity");
        logEvent(new TraceEvent(createdDescription, severity, time, null, null));
    }

    public final void logEvent(TraceEvent traceEvent) {
        Level level;
        // Errors log at FINE, warnings at FINER and everything else at FINEST, so all traces stay
        // below the default INFO threshold.
        switch (traceEvent.severity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
        }
        logRecord(this.logger, level, traceEvent.description);
    }
}
