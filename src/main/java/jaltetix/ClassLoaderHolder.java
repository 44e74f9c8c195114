/*
 * Wraps a single ClassLoader in a final public field, with no null check.
 */
package jaltetix;

public final class ClassLoaderHolder {
    public final ClassLoader classLoader;

    public ClassLoaderHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
