/*
 * Keeps one shared instance of this class in a static field.
 */
package jaltetix;

public final class DefaultInstanceHolder extends BaseInstance {
    public static final DefaultInstanceHolder instance = new DefaultInstanceHolder();
}
