/*
 * Abstract class with no fields or methods, so subclasses inherit nothing from it.
 */
package jaltetix;

public abstract class AbstractPlaceholder2
{
}
