/*
 * Callback contract for code that acts on a list iterator it is handed.
 */
package jaltetix;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void applyToIterator(ListIterator listIterator);
}
