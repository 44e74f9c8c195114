/*
 * View binding for fragment_get_started that inflates the layout and looks up each child view by
 * id once, in the private constructor, so callers then read plain fields. The one-argument inflate
 * gives a detached tree. The three-argument form inflates against the parent and adds the root
 * itself when asked. Nothing is refreshed later: every field keeps the view found at construction.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of layout fragment_get_started as GetStartedFragment uses it (written from its calls
 * and TaskRunner's): the first page's texts, the pager with its dots and the three buttons.
 */
public final class FragmentGetStartedBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final ViewPager2 pager;
    /** The pager under the name GetStartedFragment uses (TaskRunner and the click hub say pager). */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final View btnSetDefault;
    @NonNull
    public final LottieAnimationView lottieSetDefault;
    @NonNull
    public final TextView btnPrimary;
    @NonNull
    public final TextView btnSecondary;

    /**
     * Private: instances come only from inflate, so the fields always refer to views of a freshly
     * inflated fragment_get_started tree.
     */
    private FragmentGetStartedBinding(@NonNull View rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        tvBody = rootView.findViewById(R.id.tv_body);
        pager = rootView.findViewById(R.id.pager);
        // An alias rather than a second lookup: viewPager and pager hold the same ViewPager2
        // instance.
        viewPager = pager;
        dotsIndicator = rootView.findViewById(R.id.dots_indicator);
        btnSetDefault = rootView.findViewById(R.id.btn_set_default);
        lottieSetDefault = rootView.findViewById(R.id.lottie_set_default);
        btnPrimary = rootView.findViewById(R.id.btn_primary);
        btnSecondary = rootView.findViewById(R.id.btn_secondary);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params; attaching
        // is done below by addView.
        View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return new FragmentGetStartedBinding(root);
    }
}
