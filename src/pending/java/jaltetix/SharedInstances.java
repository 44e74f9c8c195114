/*
 * Keeps one SharedComponent, created when the class is first initialized.
 */
package jaltetix;

public abstract class SharedInstances {
   public static final SharedComponent instance = new SharedComponent();
}
