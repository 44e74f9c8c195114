/*
 * The sending side of a channel: close it with an optional cause, register close handlers, check
 * whether it is closed, and offer an element, send one by suspending, or try to send one.
 */
package jaltetix;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlin.jvm.functions.Function1;

public interface SendChannel {
    boolean close(Throwable th);

    SelectClause2 getOnSend();

    void invokeOnClose(Function1 function1);

    boolean isClosedForSend();

    boolean offer(Object obj);

    Object send(Object obj, Continuation continuation);

    Object trySend_JP2dKIU(Object obj);
}
