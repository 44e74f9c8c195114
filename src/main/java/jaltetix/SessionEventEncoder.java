/*
 * Encodes a SessionEvent by writing its event type, session data and application info, in that
 * order, to a FieldValueWriter under their named field descriptors.
 */
package jaltetix;

import java.io.IOException;

public final class SessionEventEncoder implements rH0 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final FieldDescriptor EVENT_TYPE_KEY = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_KEY = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_KEY = FieldDescriptor.of("applicationInfo");

    @Override
    public final void a(Object obj, Object context) throws IOException {
        // obj must be a SessionEvent and context a FieldValueWriter, or the casts throw
        // ClassCastException.
        SessionEvent sessionEvent = (SessionEvent) obj;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) context;
        fieldValueWriter.writeObject(EVENT_TYPE_KEY, sessionEvent.eventType);
        fieldValueWriter.writeObject(SESSION_DATA_KEY, sessionEvent.sessionData);
        fieldValueWriter.writeObject(APPLICATION_INFO_KEY, sessionEvent.applicationInfo);
    }
}
