/*
 * Pairs a non-null session with a list of items; getClass() throws on a null session.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class PendingBatch {
    public final Session session;
    public final List items;

    public PendingBatch(Session session, ArrayList items) {
        session.getClass();
        this.session = session;
        this.items = items;
    }
}
