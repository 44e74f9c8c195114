/*
 * Data-binding holder for an onboarding pager layout, with an animation, two texts, a container, a
 * dots indicator and a ViewPager2. The constructor takes six views and stores most of them under
 * two or three field names, so several fields refer to the same view.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class RadarPagerBinding extends ViewDataBinding {
    public static final int DIRTY_FLAGS = 0;
    public final LottieAnimationView animationView;
    public final AppCompatTextView cameraIconText;
    public final LinearLayout cameraInfoSection;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 imageRecyclerView;
    public final AppCompatTextView secondaryTextView;
    /** The names the onboarding fragment and its hubs use for the pager, the call-to-action (its text: titleView) and skip. */
    public final ViewPager2 viewPager;
    public final ViewPager2 pager;
    public final LinearLayout ctaContainer;
    public final LottieAnimationView ctaAnimation;
    public final AppCompatTextView skipButton;
    public final AppCompatTextView titleView;

    public RadarPagerBinding(Object obj, View view, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, LinearLayout linearLayout, DotsIndicator dotsIndicator, ViewPager2 viewPager2, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        // animationView and ctaAnimation name one view, as do cameraIconText and titleView,
        // cameraInfoSection and ctaContainer, and secondaryTextView and skipButton.
        // imageRecyclerView, viewPager and pager all name the single ViewPager2.
        animationView = lottieAnimationView;
        cameraIconText = appCompatTextView;
        cameraInfoSection = linearLayout;
        this.dotsIndicator = dotsIndicator;
        imageRecyclerView = viewPager2;
        secondaryTextView = appCompatTextView2;
        viewPager = viewPager2;
        pager = viewPager2;
        ctaContainer = linearLayout;
        ctaAnimation = lottieAnimationView;
        skipButton = appCompatTextView2;
        titleView = appCompatTextView;
    }

    /** The binding of an inflated fragment_audio_onboarding_variant layout. */
    public static RadarPagerBinding bind(View view) {
        // Uses the default binding component; the cast assumes the binding found for the view is a
        // RadarPagerBinding.
        return (RadarPagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_audio_onboarding_variant);
    }
}
