/*
 * Starts a session in the IDLE state with an empty event list, keyed by a fresh random UUID.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.UUID;

public final class SessionState {

    public final ByteString3 sessionKey;
    public ResponseBody2 state;
    public final ArrayList events;


    public SessionState() {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        ByteString3 empty = ByteString3.EMPTY;
        // The key is the UTF-8 bytes of the UUID's 36-character text form, so each instance gets a
        // different key.
        this.sessionKey = ByteStringUtil.encodeUtf8(id);
        this.state = SessionStates.IDLE;
        this.events = new ArrayList();


    }

}
