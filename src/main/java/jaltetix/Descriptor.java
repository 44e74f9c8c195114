/*
 * Contract for a named declaration that reports its full and simple names, its modifier flags,
 * containment and a value.
 */
package jaltetix;

public interface Descriptor extends DescriptorsRef, Declaration, Nameable {
    String getFullName();

    String getSimpleName();

    boolean isStatic();

    boolean isOpen();

    boolean isDefault();

    boolean isAbstract();

    boolean contains(Object descriptor);

    Object getValue();
}
