/*
 * Abstract base type with no members, marking its subclasses under one shared type.
 */
package jaltetix;

public abstract class AbstractSpecPlaceholder {
}
