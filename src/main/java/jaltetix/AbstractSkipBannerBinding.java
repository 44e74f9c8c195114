/*
 * Holds the views of the set-default banner for binding classes built on it. The constructor
 * stores the five views it is given and declares no observable fields. Each field is final, so a
 * binding's views are fixed once it is constructed.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment_ask_set_default banner: the set-default button, the banner image, the skip
 * link, the title and the subtitle.
 */
public abstract class AbstractSkipBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnSetDefault;

    @NonNull
    public final AppCompatImageView ivBannerImg;

    @NonNull
    public final AppCompatTextView skip;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView title;

    public AbstractSkipBannerBinding(Object bindingComponent, View root, LinearLayout btnSetDefault,
            AppCompatImageView ivBannerImg, AppCompatTextView skip, AppCompatTextView subTitle,
            AppCompatTextView title) {
        // 0 is the count of observable local fields; this binding watches none.
        super(bindingComponent, root, 0);
        this.btnSetDefault = btnSetDefault;
        this.ivBannerImg = ivBannerImg;
        this.skip = skip;
        this.subTitle = subTitle;
        this.title = title;
    }
}
