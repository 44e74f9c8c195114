/*
 * Holds the locals of PopularShortcutLoader.collectShortcuts across suspension points: collector,
 * iterator, collected list, current entry, group, items and counters. Each resume stores the
 * result, flags label and re-enters collectShortcuts with this object.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Collector collector;
    public Iterator iterator;
    public ArrayList collected;
    public ShortcutEntry current;
    public Group2 group;
    public PopularShortcutLoader delegate;
    public List items;
    public int index;
    public int count;
    public final PopularShortcutLoader owner;
    public int label;
    public Object result;

    public SuspendCallContinuation(PopularShortcutLoader popularShortcutLoader, Continuation continuation) {
        super(continuation);
        owner = popularShortcutLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells collectShortcuts this continuation is resuming, so it restores its
        // saved locals.
        label |= Integer.MIN_VALUE;
        return owner.collectShortcuts(null, this);
    }
}
