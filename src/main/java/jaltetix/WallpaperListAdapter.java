/*
 * Shows wallpaper categories in a RecyclerView, using two row kinds: category rows with two
 * thumbnail and label pairs, and native ad rows. getItemViewType marks AD items as 2 and all
 * others as 1. onCreateViewHolder inflates a category row for 1 and an ad row for any other type.
 * onBindViewHolder then fills the row by holder class. The categories list is kept as the same
 * object the caller passed in, so the caller's changes to it show up in the adapter.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public final List<WallpaperCategory> categories;
    public final ObserverCallback adSource;


    public WallpaperListAdapter(ArrayList<WallpaperCategory> categories, ObserverCallback adSource){
        this.categories = categories;
        this.adSource = adSource;
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int index) {
        // These codes must stay in step with onCreateViewHolder, which treats 1 as a category row
        // and every other value as an ad row.
        return categories.get(index).elementType == ElementType.AD ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CategoryOwnerHolder){
            var typedHolder = (CategoryOwnerHolder) holder;
            WallpaperCategory wallpaperCategory = categories.get(position);
            Intrinsics.checkNotNullParameter(wallpaperCategory, "categories");
            List<WpRawCategory> list = wallpaperCategory.categoryList;
            // getOrNull yields null past the list end, so an entry with one category sends null to
            // bindCategory for the second slot.
            WpRawCategory category1 = CollectionsKt.getOrNull(list, 0);
            WpRawCategory category2 = CollectionsKt.getOrNull(list, 1);
            CategoryRowBinding binding = typedHolder.binding;
            AppCompatImageView thumbnail1 = binding.thumbnail1;
            Intrinsics.checkNotNullExpressionValue(thumbnail1, "thumbnail1");
            TextView category12 = binding.category1;
            Intrinsics.checkNotNullExpressionValue(category12, "category1");
            typedHolder.bindCategory(category1, thumbnail1, category12);
            AppCompatImageView thumbnail2 = binding.thumbnail2;
            Intrinsics.checkNotNullExpressionValue(thumbnail2, "thumbnail2");
            TextView category22 = binding.category2;
            Intrinsics.checkNotNullExpressionValue(category22, "category2");
            typedHolder.bindCategory(category2, thumbnail2, category22);
            return;
        }
        if (holder instanceof AdViewHolder) {
            var typedHolder = (AdViewHolder) holder;
            var wallpaper = categories.get(position);
            Intrinsics.checkNotNullParameter(wallpaper, "categories");
            // Every ad row reads the same cached NativeAd; while the cache is empty, the ad row is
            // left as it was inflated.
            final NativeAd ad = ThemeResolver.themeCache;
            if (ad == null)
                return;
            FrameLayout container = typedHolder.binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(container, "adContainer");
            // The ad is laid out into the row's container, using the holder's bounds value and the
            // ad config stored on this item.
            AdHelper.layoutAdContainer(ad, container, typedHolder.bounds.getValue(), wallpaper.adConfig);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CategoryRowBinding binding = CategoryRowBinding.inflate(inflater, parent);
            return new CategoryOwnerHolder(this, binding);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdItemBinding binding = AdItemBinding.inflate(inflater, parent);
        return new AdViewHolder(binding);
    }
}
