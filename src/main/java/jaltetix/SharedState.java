/*
 * Holds process-wide state: a factory that starts as SharedRegistry.defaultFactory and can be
 * replaced, and one shared lock object.
 */
package jaltetix;

public abstract class SharedState {
    /**
     * Because the field is volatile, a factory swapped in on one thread is seen by later reads on
     * other threads.
     */
    public static volatile SharedFactory sharedFactory = SharedRegistry.defaultFactory;
    public static final Object lock = new Object();
}
