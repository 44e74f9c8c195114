/*
 * Stateless encoder that writes a log event as six named fields in a fixed order: timestamp, type,
 * app, device, log and rollouts. The descriptor names are the output keys, so renaming one changes
 * the encoded form.
 */
package jaltetix;

import java.io.IOException;

public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor TIMESTAMP_DESCRIPTOR = FieldDescriptor.of("timestamp");
    public static final FieldDescriptor TYPE_DESCRIPTOR = FieldDescriptor.of("type");
    public static final FieldDescriptor APP_DESCRIPTOR = FieldDescriptor.of("app");
    public static final FieldDescriptor DEVICE_DESCRIPTOR = FieldDescriptor.of("device");
    public static final FieldDescriptor LOG_DESCRIPTOR = FieldDescriptor.of("log");
    public static final FieldDescriptor ROLLOUTS_DESCRIPTOR = FieldDescriptor.of("rollouts");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEvent logEvent = (LogEvent) obj;
        FieldValueWriter writer = (FieldValueWriter) obj2;
        // The event must be a LogEventData, or this cast throws ClassCastException.
        LogEventData logEventData = (LogEventData) logEvent;
        long timestamp = logEventData.timestamp;
        // The timestamp goes through the long overload; the Object casts below select the object
        // overload for the other fields.
        writer.add(LogEventEncoder.TIMESTAMP_DESCRIPTOR, timestamp);
        String type = logEventData.type;
        writer.add(TYPE_DESCRIPTOR, (Object) type);
        writer.add(APP_DESCRIPTOR, (Object) logEventData.app);
        writer.add(DEVICE_DESCRIPTOR, (Object) logEventData.device);
        writer.add(LOG_DESCRIPTOR, (Object) logEventData.log);
        writer.add(ROLLOUTS_DESCRIPTOR, (Object) logEventData.rollouts);
    }
}
