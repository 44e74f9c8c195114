/*
 * Feeds a RecyclerView from a list of WpParentCategories, showing each entry either as a row of up
 * to two categories or as a native ad slot. getItemViewType maps an entry whose elementType is AD
 * to view type 2 and every other entry to 1. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's class rather than on the view type. Each
 * CategoryViewHolder receives the adapter itself, while the ad content comes from a static field
 * rather than from the list.
 */
package jaltetix;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ValueMapper clickListener;
    /**
     * The list is stored by reference, not copied, so the owner's later changes to it are visible
     * here. The usual RecyclerView notify calls are still needed for the view to refresh.
     */
    public final List categories;

    public CategoryAdapter(ArrayList arrayList, HomeObserver homeObserver) {
        this.categories = arrayList;
        this.clickListener = homeObserver;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return ((WpParentCategories) this.categories.get(i)).elementType == ElementType.AD ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = this.categories;
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            WpParentCategories parentCategories = (WpParentCategories) list.get(i2);
            Intrinsics.checkNotNullParameter(parentCategories, "categories");
            List list2 = parentCategories.wpListCategories;
            // getOrNull returns null past the end of the list. A parent with one category
            // therefore binds null to the second slot, and an empty one binds null to both.
            WpCategoryList wpCategoryList = (WpCategoryList) CollectionsKt.getOrNull(list2, 0);
            WpCategoryList wpCategoryList2 = (WpCategoryList) CollectionsKt.getOrNull(list2, 1);
            CategoryRowBinding noInternetBinding = categoryViewHolder.binding;
            AppCompatImageView thumbnail1 = noInternetBinding.thumbnail1;
            Intrinsics.checkNotNullExpressionValue(thumbnail1, "thumbnail1");
            TextView category1 = noInternetBinding.category1;
            Intrinsics.checkNotNullExpressionValue(category1, "category1");
            categoryViewHolder.bind(wpCategoryList, thumbnail1, category1);
            AppCompatImageView thumbnail2 = noInternetBinding.thumbnail2;
            Intrinsics.checkNotNullExpressionValue(thumbnail2, "thumbnail2");
            TextView category2 = noInternetBinding.category2;
            Intrinsics.checkNotNullExpressionValue(category2, "category2");
            categoryViewHolder.bind(wpCategoryList2, thumbnail2, category2);
            return;
        }
        if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            WpParentCategories parentCategories2 = (WpParentCategories) list.get(i2);
            Intrinsics.checkNotNullParameter(parentCategories2, "categories");
            // The ad is read from a shared static field. While that field is null nothing is
            // bound, so the holder keeps whatever content it already had.
            NativeAd nativeAd = ThemeResolver.themeCache;
            if (nativeAd != null) {
                AdItemBinding adItemBinding = adViewHolder.binding;
                FrameLayout container = adItemBinding.container;
                Intrinsics.checkNotNullExpressionValue(container, "adContainer");
                // Lays the ad into the container using the value of the holder's rect property and
                // this entry's own adConfig.
                AdHelper.layoutAdContainer(nativeAd, container, adViewHolder.rect.getValue(), parentCategories2.adConfig);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder adViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only type 1 gets a category row. Type 2 and any other value fall through to the ad
        // layout.
        if (i == 1) {
            CategoryRowBinding noInternetBindingA = CategoryRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            adViewHolder = new CategoryViewHolder(this, noInternetBindingA);
        } else {
            AdItemBinding adItemBindingA = AdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            adViewHolder = new AdViewHolder(adItemBindingA);
        }
        return adViewHolder;
    }
}
