/*
 * Abstract subclass of ExtensionSupport that adds no members of its own.
 */
package jaltetix;

public abstract class BaseExtension extends ExtensionSupport {
}
