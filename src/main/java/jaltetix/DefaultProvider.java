/*
 * Subclass of ResultBase with a shared INSTANCE; the constructor is still public.
 */
package jaltetix;

public final class DefaultProvider extends ResultBase {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super();
    }
}
