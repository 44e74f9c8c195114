/*
 * Holds one BV, given to the constructor and never reassigned.
 */
package jaltetix;

public final class ForwardingHolder2 implements FlagConstants {

    public final BV block;

    public ForwardingHolder2(BV block) {
        this.block = block;
    }
}
