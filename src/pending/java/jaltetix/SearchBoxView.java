/*
 * An abstract FrameLayout hosting a search box. The box is inflated on the first attach and shows
 * the current search provider's icon, which a preference listener keeps up to date. The box fades
 * to transparent or back as window focus and visibility change. A click either starts the
 * provider's own search or, for the Google provider, sends an ordered broadcast describing the
 * box's screen bounds and logo position. Subclasses supply refreshContent, which runs on every
 * attach after the icon update.
 */
package jaltetix;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ch.android.launcher.globalsearch.providers.GoogleSearchProvider;

import com.android.launcher3.R;
import com.android.launcher3.Utilities;

public abstract class SearchBoxView extends FrameLayout implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final AccelerateDecelerateInterpolator interpolator;
    /**
     * True while the inflated box is shown at alpha 0.
     */
    public boolean isHidden;
    public boolean isFocusLost;
    public float elevation;
    public View qsbView;
    /**
     * This is 0 until the first attach. It is compared with the target layout so the box is
     * inflated only once.
     */
    public int layoutId;
    public static final int NONE = 0;

    public abstract void refreshContent();

    public final void updateIcon() {
        // Before the first attach there is no box view, so the icon update does nothing.
        if (qsbView != null) {
            SearchProvider2 provider = ((SearchProviderResolver) SearchProviderResolver.INSTANCE.getInstance(getContext())).getProvider();
            ImageView icon = ((ImageView) qsbView.findViewById(R.id.g_icon));
            icon.setImageDrawable(provider.getIcon(true));
        }
    }

    public SearchBoxView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        new ArgbEvaluator();
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.layoutId = 0;
        // Registration happens in the constructor, so provider changes update the icon even before
        // the view is attached.
        Utilities.getLawnchairPrefs(context).sharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Later attaches skip inflation because layoutId already matches and reuse the existing
        // box.
        if (R.layout.qsb_without_mic != this.layoutId) {
            this.layoutId = R.layout.qsb_without_mic;

            View view = this.qsbView;
            if (view != null) {
                removeView(view);
            }

            // Inflation with attachToRoot false returns the box itself, which is then added
            // explicitly below.
            this.qsbView = LayoutInflater.from(getContext()).inflate(this.layoutId, this, false);
            this.elevation = (float) getResources().getDimensionPixelSize(R.dimen.qsb_button_elevation);
            this.addView(this.qsbView);

            ObjectAnimator qsbShadow = ObjectAnimator.ofFloat(this.qsbView, "elevation", new float[]{0.0f, this.elevation}).setDuration(200L);
            qsbShadow.setInterpolator(this.interpolator);

            // A box inflated while hidden starts transparent so it matches the hidden state.
            if (this.isHidden) {
                this.isHidden = true;
                this.isFocusLost = false;
                View view1 = this.qsbView;
                if (view1 != null) {
                    view1.setAlpha(0.0f);
                }
            }

            this.qsbView.setOnClickListener(this);
        }

        // The icon is refreshed on every attach because the provider may have changed while the
        // view was detached.
        this.updateIcon();
        this.refreshContent();

        View view1 = this.qsbView;
        if (view1 != null) {
            // A visibility of 0 makes the box VISIBLE.
            view1.setVisibility(0);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String k) {
        // Only the global search provider preference affects this view; other keys are ignored.
        if ("pref_globalSearchProvider".equals(k)) {
            this.updateIcon();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);

        // Losing focus while isFocusLost is set hides the box. Gaining focus without that flag
        // brings a hidden box back to full alpha.
        if (!b && this.isFocusLost) {
            this.isHidden = true;
            this.isFocusLost = false;
            View view = this.qsbView;
            if (view != null) {
                view.setAlpha(0f);
            }
        } else if (b && !this.isFocusLost) {
            this.isFocusLost = false;
            if (this.isHidden) {
                this.isHidden = false;
                View view = this.qsbView;
                if (view != null) {
                    view.setAlpha(1f);
                }
            }
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any window visibility change clears the flag and unhides the box.
        this.isFocusLost = false;
        if (this.isHidden) {
            this.isHidden = false;
            View view2 = this.qsbView;
            if (view2 != null) {
                view2.setAlpha(1f);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        SearchProviderResolver instance = (SearchProviderResolver) SearchProviderResolver.INSTANCE.getInstance(getContext());
        if (!(instance.getProvider() instanceof GoogleSearchProvider)) {
            // Providers other than GoogleSearchProvider run their own search and never reach the
            // broadcast below.
            instance.getProvider().startSearch(new DispatchingFunction(this, 2));
            return;
        }
        Context context = this.getContext();
        int[] location = new int[2];
        this.qsbView.getLocationOnScreen(location);
        // The bounds are in screen coordinates, built from the box's on-screen origin and its
        // size.
        Rect rect = new Rect(location[0], location[1], location[0] + this.qsbView.getWidth(), location[1] + this.qsbView.getHeight());
        Intent intent = new Intent("com.google.nexuslauncher.FAST_TEXT_SEARCH");
        intent.setSourceBounds(rect);

        Intent googleSearchIntent = intent.putExtra("source_round_left", true)
                .putExtra("source_round_right", true);

        View view1 = this.findViewById(R.id.g_icon);
        int[] iconLocation = new int[2];
        view1.getLocationOnScreen(iconLocation);
        Point point = new Point();
        // The logo offset is the icon's centre relative to the box's top-left. For example, a box
        // at (100,200) and a 40x40 icon at (130,210) give (50,30).
        point.x = iconLocation[0] - rect.left + view1.getWidth() / 2;
        point.y = iconLocation[1] - rect.top + view1.getHeight() / 2;
        // The ordered broadcast is limited to the Google search app package, and MultiplexReceiver
        // is given as the final receiver for the result.
        context.sendOrderedBroadcast(googleSearchIntent.putExtra("source_logo_offset", point)
                        .setPackage("com.google.android.googlequicksearchbox")
                        .addFlags(1342177280), null,
                new MultiplexReceiver(this, 11), null, 0, null, null);
    }
}
