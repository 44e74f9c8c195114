package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

/**
 * Views of layout activity_onboarding that OnBoardingScreen uses (written from its calls; the
 * mapper's OnboardingBinding builds it): the fragment container, the "later" button (action_no)
 * and the explore button (btn).
 */
public abstract class ActivityOnboardingBinding extends ContentBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatTextView laterBtn;

    @NonNull
    public final AppCompatTextView explore;

    protected ActivityOnboardingBinding(Object bindingComponent, View root, Barrier barrier4,
            FrameLayout fragmentContainer, AppCompatTextView laterBtn, AppCompatTextView explore) {
        super(bindingComponent, root, barrier4, fragmentContainer);
        this.fragmentContainer = fragmentContainer;
        this.laterBtn = laterBtn;
        this.explore = explore;
    }
}
