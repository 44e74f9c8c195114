/*
 * Base data binding shared by several card and list-row layouts; each constructor takes a
 * different set of child views and stores them in the same generic slots. Every constructor fills
 * primaryView, titleView and subtitleView, while some leave secondaryView and footerView null, so
 * callers must check those for the layout they bound. Only the ImageView/AppCompatTextView
 * constructor also fills the typed row fields. Only the RecyclerView constructor reports one
 * observable local field to ViewDataBinding.
 */
package jaltetix;

import androidx.databinding.ViewDataBinding;

public abstract class WeatherCardBinding extends ViewDataBinding {
    /**
     * This field is final, so any added constructor must assign it, as it must titleView and
     * subtitleView.
     */
    public final android.view.View primaryView;
    public final android.view.View subtitleView;
    /**
     * Typed as Object because constructors store either a TextView or a plain View here; it stays
     * null when built by the two constructors that take no footer.
     */
    public java.lang.Object footerView;
    /**
     * Holds a ViewGroup, an image view or a button depending on the constructor, and the
     * RecyclerView constructor leaves it null.
     */
    public java.lang.Object secondaryView;
    public final android.view.View titleView;
    /** The search cards' variables (SavedCardItemBinding): the card's model and the search screen. */
    public java.lang.Object model;
    public java.lang.Object handler;
    /** The location search result row's views (CardItemBinding). */
    public android.widget.ImageView imageFirstIcon;
    public android.widget.ImageView imageSecondIcon;
    public androidx.appcompat.widget.AppCompatTextView textCardTitle;
    public androidx.appcompat.widget.AppCompatTextView textCardSubtitle;

    public WeatherCardBinding(java.lang.Object bindingComponent, android.view.View root, android.view.View primary, android.view.ViewGroup secondary, android.view.View title, android.view.View subtitle, android.view.View footer) {
        super(bindingComponent, root, 0);
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.footerView = footer;
    }

    public WeatherCardBinding(java.lang.Object bindingComponent, android.view.View root, android.view.View primary, androidx.appcompat.widget.AppCompatImageView secondary, com.google.android.material.radiobutton.MaterialRadioButton subtitle, androidx.appcompat.widget.AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.subtitleView = subtitle;
        this.titleView = title;
    }

    public WeatherCardBinding(java.lang.Object bindingComponent, android.view.View root, android.widget.ImageView primary, android.widget.ImageView secondary, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView subtitle) {
        super(bindingComponent, root, 0);
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.titleView = title;
        this.subtitleView = subtitle;
        // These are the same views as in the generic slots, stored again under their typed names
        // so callers need no cast.
        this.imageFirstIcon = primary;
        this.imageSecondIcon = secondary;
        this.textCardTitle = title;
        this.textCardSubtitle = subtitle;
    }

    public WeatherCardBinding(java.lang.Object bindingComponent, android.view.View root, androidx.appcompat.widget.AppCompatImageView primary, androidx.appcompat.widget.AppCompatButton secondary, androidx.appcompat.widget.AppCompatTextView title, android.widget.TextView footer, androidx.appcompat.widget.AppCompatTextView subtitle) {
        super(bindingComponent, root, 0);
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.titleView = title;
        this.footerView = footer;
        this.subtitleView = subtitle;
    }

    public WeatherCardBinding(java.lang.Object bindingComponent, android.view.View root, androidx.recyclerview.widget.RecyclerView primary, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatTextView subtitle) {
        // The last argument is the local field count: 1 here against 0 in every other constructor.
        super(bindingComponent, root, 1);
        this.primaryView = primary;
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
