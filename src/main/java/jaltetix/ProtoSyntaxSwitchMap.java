/*
 * Abstract class with no fields or methods, which cannot be instantiated directly.
 */
package jaltetix;

public abstract class ProtoSyntaxSwitchMap {

}
