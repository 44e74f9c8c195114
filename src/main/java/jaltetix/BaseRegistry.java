/*
 * Abstract base class that declares no members, so subclasses supply all of its behavior.
 */
package jaltetix;

public abstract class BaseRegistry {
}
