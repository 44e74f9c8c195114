package jaltetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The saved-location row's binding base (written from SavedItemBinding): the row's action icon (arrow or cross), its
 * place icon, texts and their container, and its variables (the row's SavedItemUIModel, the search screen).
 */
public abstract class SavedItemBaseBinding extends ViewDataBinding {
    public final View imageView;
    public final ImageView icon;
    public final View subtitleView;
    public final LinearLayout textContainer;
    public final View titleView;
    public Object model;
    public Object viewModel;

    public SavedItemBaseBinding(Object component, View root, ImageView imageView, ImageView icon, AppCompatTextView subtitle,
            LinearLayout textContainer, AppCompatTextView title) {
        super(component, root, 1);
        this.imageView = imageView;
        this.icon = icon;
        this.subtitleView = subtitle;
        this.textContainer = textContainer;
        this.titleView = title;
    }
}
