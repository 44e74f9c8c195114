/*
 * Action that performs one deferred layout call on a LayoutScope, choosing the call by opcode and
 * passing argument as the layout id.
 */
package jaltetix;

public final class DeferredCall implements Action3 {

    public final LayoutScope target;

    public final String argument;

    public final int opcode;

    public DeferredCall(LayoutScope target, String layoutId, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = layoutId;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                target.showLayout(argument);
                break;
            case 1:
                target.hideLayout(argument);
                break;
            // Catches every opcode except 0 and 1, so 2 and -1 both update.
            default:
                target.updateLayout(argument);
                break;
        }
    }
}
