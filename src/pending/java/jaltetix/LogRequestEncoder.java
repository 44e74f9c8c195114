/*
 * Encodes a batched log request by writing its list of log requests under the logRequest field.
 * The message must be a BatchedLogRequest and the context a FieldValueWriter, or the casts throw
 * ClassCastException.
 */
package jaltetix;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements Encoder {
    public static final LogRequestEncoder instance = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override // jaltetix.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        LogRequestMessage logRequestMessage = (LogRequestMessage) obj;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) obj2;
        List logRequests = ((BatchedLogRequest) logRequestMessage).logRequests;
        fieldValueWriter.add(LOG_REQUEST_KEY, logRequests);
    }
}
