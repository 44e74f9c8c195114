/*
 * SwipeController variant whose isSwipeEnabled always returns false, whatever configuration it
 * receives.
 */
package jaltetix;

public final class DisabledSwipeController extends SwipeController {

    public DisabledSwipeController(SwipeConfig c) {
        super(c);
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }
}
