/*
 * Contract for an event record store: binding payloads to records, converting and bulk-adding
 * items, lookup by key, name search limited by a filter and count, and removal by source.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface EventRegistry {
    void bind(EventRecord record, EventPayload payload);

    HashMap toMap(Iterable items);

    void addAll(ArrayList items);

    EventRecord lookup(EventKey key);

    Map find(String name, EventFilter filter, int count);

    void remove(EventSource source);
}
