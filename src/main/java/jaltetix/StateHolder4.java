/*
 * BaseHolder subtype that carries one ScreenState, fixed at construction.
 */
package jaltetix;

public final class StateHolder4 extends BaseHolder {
    public final ScreenState state;

    public StateHolder4(ScreenState screenState) {
        this.state = screenState;
    }
}
