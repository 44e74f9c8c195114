/*
 * Subclass of ResultBase2 with a shared INSTANCE; the constructor is still public.
 */
package jaltetix;

public final class DefaultDispatcher extends ResultBase2 {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super();
    }
}
