/*
 * Pairs a class with the Converter2 that handles it, both fixed.
 */
package jaltetix;

public final class ClassBinding {
    public final Class type;
    public final Converter2 handler;

    public ClassBinding(final Class type, final Converter2 handler) {
        this.type = type;
        this.handler = handler;
    }
}
