/*
 * Supplies two static factories that build a Registration from a message, a builder, a request id,
 * a request kind and a type class. They differ only in the entries handed over and the boolean
 * given to RequestOptions: the empty variant passes an empty list with true, and the single
 * variant passes the given entry with false.
 */
package jaltetix;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Serializable base with factories for {@link Registration}s.
 */
public abstract class BaseRequest extends AbstractFlowSource implements Serializable {
    /**
     * Creates a registration whose entries start as an empty list.
     */
    public static Registration createEmptyRequest(GeneratedMessageBase message,
                                                  BaseRequest builder,
                                                  int requestId, RequestKind requestType, Class<?> typeClass) {
        // The shared list from Collections.emptyList() is immutable, so any attempt to add to it
        // throws UnsupportedOperationException.
        List entries = Collections.emptyList();
        RequestOptions requestOptions = new RequestOptions(requestId, requestType, true);
        return new Registration(message, entries, builder, requestOptions, typeClass);
    }

    public static Registration createRequest(GeneratedMessageBase message,
                                             Serializable entry, BaseRequest builder,
                                             int requestId, RequestKind requestType, Class<?> typeClass) {
        // Passes false where createEmptyRequest passes true, and hands over the single entry
        // itself instead of a list.
        RequestOptions requestOptions = new RequestOptions(requestId, requestType, false);
        return new Registration(message, entry, builder, requestOptions, typeClass);
    }
}
