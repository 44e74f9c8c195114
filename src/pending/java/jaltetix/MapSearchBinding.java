/*
 * Data-binding holder for a search layout that keeps its views: three image views, a text input, a
 * result list, an included binding and the root ConstraintLayout. The constructor only assigns the
 * views it is given and passes 1 to ViewDataBinding as the count of local observable fields.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MapSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final IncludedLayoutBinding includedLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView resultList;
    public final AppCompatImageView searchIcon;
    public final AppCompatEditText searchInput;

    /**
     * Three arguments share the AppCompatImageView type (back, clear, then search after the
     * RecyclerView); swapping them still compiles but binds the wrong view to each field.
     */
    public MapSearchBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, IncludedLayoutBinding includedLayoutBinding, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatImageView appCompatImageView3, AppCompatEditText appCompatEditText) {
        super(obj, view, 1);
        this.backButton = appCompatImageView;
        this.clearButton = appCompatImageView2;
        this.includedLayout = includedLayoutBinding;
        this.rootLayout = constraintLayout;
        this.resultList = recyclerView;
        this.searchIcon = appCompatImageView3;
        this.searchInput = appCompatEditText;
    }
}
