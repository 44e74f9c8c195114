/*
 * Declares four animation and tutorial hooks that an implementer must supply.
 */
package jaltetix;

public interface AnimationCallbacks {
    void showSwipeUpAnimation();
    void showTutorialPopUp();
    void onHomeAnimationsCompleted();
    void showPlusOneAnimation();
}
