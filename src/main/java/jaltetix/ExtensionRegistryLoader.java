/*
 * Looks up the protobuf ExtensionRegistry class once, when this class is initialized, and holds
 * null in the public field when that class is not on the classpath.
 */
package jaltetix;

public abstract class ExtensionRegistryLoader {
    public static final Class<?> extensionRegistryClass = loadExtensionRegistryClass();

    private static Class<?> loadExtensionRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
