/*
 * Abstract data-binding base that a subclass fills through one of three constructors. Each
 * constructor forwards the binding component and root view to ViewDataBinding, then stores its
 * arguments in public fields that callers read directly. The constructors pass different view
 * types under the same field names, so most fields are typed Object. A reader must cast each field
 * to whatever the constructor that was used stored there.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class RadarHomeLayoutBinding extends ViewDataBinding {

    /**
     * Holds a ConstraintLayout in the first constructor, a Guideline in the second and a
     * FourViewBinding in the third, hence Object; casts must match the constructor used.
     */
    public final Object constraintRoot;

    public final Object animationView;

    public final Object titleText;

    public final Object listContainer;

    public final Object dotsIndicator;

    public final Object groupPanel;

    public final Object iconImage;

    /**
     * Typed View because every constructor passes a View subtype here: an AppCompatImageView in
     * the first two and a plain View in the third.
     */
    public final View closeIcon;

    public final Object arrowImage;

    public final View overlayView;

    public final Object subtitleText;

    public final View contentView;

    /**
     * Non-final because the second constructor never assigns it, so after that constructor it
     * stays null.
     */
    public Object viewPager;

    public RadarHomeLayoutBinding(Object bindingComponent, View root,
            ConstraintLayout _constraintRoot,
            LottieAnimationView _animationView, AppCompatTextView _titleText,
            LinearLayout _listContainer, DotsIndicator _dotsIndicator, Group _groupPanel,
            AppCompatImageView _iconImage, AppCompatImageView _closeIcon,
            AppCompatImageView _arrowImage, AppCompatImageView _overlayView,
            AppCompatImageView _contentView, ViewPager2 _viewPager, AppCompatTextView _subtitleText) {
        // Zero is the local-field count handed to ViewDataBinding; the third constructor passes 9
        // instead.
        super(bindingComponent, root, 0);
        this.constraintRoot = _constraintRoot;
        this.animationView = _animationView;
        this.titleText = _titleText;
        this.listContainer = _listContainer;
        this.dotsIndicator = _dotsIndicator;
        this.groupPanel = _groupPanel;
        this.iconImage = _iconImage;
        this.closeIcon = _closeIcon;
        this.arrowImage = _arrowImage;
        this.overlayView = _overlayView;
        this.contentView = _contentView;
        this.viewPager = _viewPager;
        this.subtitleText = _subtitleText;
    }

    public RadarHomeLayoutBinding(Object bindingComponent, View root,
            Guideline _constraintRoot, Guideline _animationView, Guideline _listContainer, Guideline _dotsIndicator,
            Guideline _groupPanel, Guideline _arrowImage, AppCompatImageView _iconImage,
            AppCompatImageView _closeIcon, RecyclerView _overlayView, AppCompatTextView _titleText,
            AppCompatTextView _subtitleText, AppCompatTextView _contentView) {
        super(bindingComponent, root, 0);
        // Here six Object fields receive Guidelines, overlayView a RecyclerView and contentView an
        // AppCompatTextView, so casts differ from the first constructor.
        this.constraintRoot = _constraintRoot;
        this.animationView = _animationView;
        this.listContainer = _listContainer;
        this.dotsIndicator = _dotsIndicator;
        this.groupPanel = _groupPanel;
        this.arrowImage = _arrowImage;
        this.iconImage = _iconImage;
        this.closeIcon = _closeIcon;
        this.overlayView = _overlayView;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
        this.contentView = _contentView;
    }

    public RadarHomeLayoutBinding(Object bindingComponent, View root,
            FourViewBinding constraintRoot, FourViewBinding animationView,
            FourViewBinding titleText, FourViewBinding subtitleText, FourViewBinding listContainer,
            FourViewBinding dotsIndicator, FourViewBinding groupPanel, FourViewBinding iconImage,
            View closeIcon, ShimmerBinding _arrowImage, View _overlayView, TextView _contentView,
            TextView _viewPager) {
        // Passes 9 as ViewDataBinding's local-field count. Eight fields receive FourViewBinding
        // objects, arrowImage a ShimmerBinding and viewPager a TextView, unlike the ViewPager2
        // stored by the first constructor.
        super(bindingComponent, root, 9);
        this.constraintRoot = constraintRoot;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listContainer = listContainer;
        this.dotsIndicator = dotsIndicator;
        this.groupPanel = groupPanel;
        this.iconImage = iconImage;
        this.closeIcon = closeIcon;
        this.arrowImage = _arrowImage;
        this.overlayView = _overlayView;
        this.contentView = _contentView;
        this.viewPager = _viewPager;
    }
}
