package jaltetix;

import java.io.IOException;

public final class SessionEventEncoder implements rH0 {
    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();
    public static final TN EVENT_TYPE_KEY = TN.a("eventType");
    public static final TN SESSION_DATA_KEY = TN.a("sessionData");
    public static final TN APPLICATION_INFO_KEY = TN.a("applicationInfo");

    @Override
    public final void a(Object obj, Object context) throws IOException {
        SessionEvent sessionEvent = (SessionEvent) obj;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) context;
        fieldValueWriter.writeObject(EVENT_TYPE_KEY, sessionEvent.eventType);
        fieldValueWriter.writeObject(SESSION_DATA_KEY, sessionEvent.sessionData);
        fieldValueWriter.writeObject(APPLICATION_INFO_KEY, sessionEvent.applicationInfo);
    }
}
