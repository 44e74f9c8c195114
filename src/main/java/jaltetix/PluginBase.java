/*
 * Abstract class with no members; it can't be instantiated and gives subclasses only a common
 * type.
 */
package jaltetix;

public abstract class PluginBase {
}
