/*
 * Two distinct DispatcherBase instances, primary and secondary, both created when the class loads.
 */
package jaltetix;

public final class SharedDispatcher2 extends DispatcherBase {
    public static final SharedDispatcher2 primary = new SharedDispatcher2();
    public static final SharedDispatcher2 secondary = new SharedDispatcher2();
}
