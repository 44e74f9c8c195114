/*
 * Abstract data-binding base that stores views from a layout in four slots: owner, root, first and
 * second. Each constructor accepts a different set of views, so what a slot holds depends on which
 * constructor a subclass calls. owner and root are final, while first and second stay mutable and
 * are left null by constructors that do not set them. The last super argument is 0 except for the
 * AppBarLayout and IncludedBinding variants, which pass 1.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final Object owner;
    public final View root;
    public Object first;
    public Object second;

    /**
     * second stays null.
     */
    public ViewBindingBase(Object obj, View view, View ownerView, TextView textView, View firstView) {
        super(obj, view, 0);
        this.owner = ownerView;
        this.root = textView;
        this.first = firstView;
    }

    /**
     * Here the list becomes first and the text view becomes root; second stays null.
     */
    public ViewBindingBase(Object obj, View view, View ownerView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.owner = ownerView;
        this.first = recyclerView;
        this.root = appCompatTextView;
    }

    /**
     * The LinearLayout, not the leading image view, becomes owner.
     */
    public ViewBindingBase(Object obj, View view, ImageView imageView, TextView textView, TextView secondTextView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.owner = linearLayout;
        this.first = imageView;
        this.root = textView;
        this.second = secondTextView;
    }

    public ViewBindingBase(Object obj, View view, TextView ownerTextView, TextView textView, TextView secondTextView, ImageView imageView) {
        super(obj, view, 0);
        this.owner = ownerTextView;
        this.root = textView;
        this.second = secondTextView;
        this.first = imageView;
    }

    /**
     * The image view becomes root, while the first generic view becomes owner.
     */
    public ViewBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, View ownerView, View firstView, View secondView) {
        super(obj, view, 0);
        this.root = appCompatImageView;
        this.owner = ownerView;
        this.first = firstView;
        this.second = secondView;
    }

    /**
     * Passes 1 instead of 0. root holds the ViewPager2, and second holds a nested toolbar binding
     * rather than a view.
     */
    public ViewBindingBase(Object obj, View view, AppBarLayout appBarLayout, ViewPager2 viewPager2, TabLayout tabLayout, AppToolBarBinding appToolBarBinding) {
        super(obj, view, 1);
        this.owner = appBarLayout;
        this.root = viewPager2;
        this.first = tabLayout;
        this.second = appToolBarBinding;
    }

    /**
     * Passes 1, and owner holds a nested binding; first and second stay null.
     */
    public ViewBindingBase(Object obj, View view, IncludedBinding includedBinding, AppCompatTextView appCompatTextView) {
        super(obj, view, 1);
        this.owner = includedBinding;
        this.root = appCompatTextView;
    }
}
