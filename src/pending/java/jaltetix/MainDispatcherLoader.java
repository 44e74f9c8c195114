/*
 * The static initializer chooses the Main coroutine dispatcher once, when the class loads. It
 * collects the service candidates into a list, keeps the candidate with the highest arity, and
 * asks that candidate to build the dispatcher from the whole list. A factory failure or a null
 * result throws IllegalStateException from the initializer, so the class fails to initialize and
 * mainDispatcher is never set.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public abstract class MainDispatcherLoader {
    public static final MainDispatcher2 mainDispatcher;

    static {
        int systemPropsValue = SystemProps.value;
        MainDispatcher2 invoke = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // reading system properties may be denied; the property is then treated as unset
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        // The candidates are copied into a List so that the same elements can be both scanned for
        // the maximum and passed whole to invoke.
        Iterator serviceIterator = HashUtils.serviceIterator();
        Intrinsics.checkNotNullParameter(serviceIterator, "<this>");
        ElementSequence iteratorAdapter = new IteratorAdapter(serviceIterator, 3);
        List list = CollectionUtils3.toList(!(iteratorAdapter instanceof SequenceWrapper) ? new SequenceWrapper(iteratorAdapter) : iteratorAdapter);
        Iterator it = ((Iterable) list).iterator();
        // pick the candidate with the greatest arity
        Object next;
        // Linear maximum search in which only a strictly greater arity replaces the current pick,
        // so ties keep the earlier candidate. For example, arities 1, 3, 3 select the second
        // candidate. An empty list leaves next null.
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                int arity = ((ReflectiveCall2) next).getArity();
                do {
                    Object next2 = it.next();
                    int arity2 = ((ReflectiveCall2) next2).getArity();
                    if (arity < arity2) {
                        next = next2;
                        arity = arity2;
                    }
                } while (it.hasNext());
            }
        }
        ReflectiveCall2 reflectiveCall2 = (ReflectiveCall2) next;
        if (reflectiveCall2 != null) {
            // Any Throwable from the factory is wrapped with the factory's name and kept as the
            // cause.
            try {
                invoke = reflectiveCall2.invoke(list);
            } catch (Throwable th) {
                throw new IllegalStateException("Failed to create the Main dispatcher with " + reflectiveCall2.getName(), th);
            }
        }
        // Reached with null either when no candidate exists or when the chosen factory returned
        // null.
        if (invoke == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = invoke;
    }
}
