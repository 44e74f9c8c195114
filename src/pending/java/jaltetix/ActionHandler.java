/*
 * Action that forwards its value to one of three handler methods on the receiver's target, chosen
 * by kind: 0 goes to handleFirst, 1 to handleSecond, and any other value to handleOther.
 */
package jaltetix;

public final class ActionHandler implements HandlerAction {
    public final int kind;
    public final int value;

    /**
     * Arguments come value first, then kind.
     */
    public ActionHandler(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void apply(ActionReceiver receiver) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                receiver.target.handleFirst(value);
                return;
            case 1:
                receiver.target.handleSecond(value);
                return;
            default:
                receiver.target.handleOther(value);
                return;
        }
    }
}
