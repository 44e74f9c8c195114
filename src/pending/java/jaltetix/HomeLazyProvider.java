/*
 * Lazy value supplier for ForecastFragment whose result depends on variant. Variants 0 to 2 give
 * the fragment's view-model factory, 3 builds the pager adapter with its pages, 4 gives the bold
 * font, and any other value gives the medium font. Variant 3 builds a new adapter on each invoke,
 * so a caller that needs a single instance must keep the result.
 */
package jaltetix;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.Page;

import java.util.ArrayList;

public final class HomeLazyProvider implements Function0 {
    public final int variant;
    public final ForecastFragment fragment;

    public HomeLazyProvider(ForecastFragment forecastFragment, int i) {
        this.variant = i;
        this.fragment = forecastFragment;
    }

    @Override // jaltetix.Function0
    public final Object invoke() {
        FragmentManager fragmentManager;
        Lifecycle lifecycle;
        int i = this.variant;
        ForecastFragment forecastFragment = this.fragment;
        switch (i) {
            case 0:
                DaggerViewModelFactory daggerViewModelFactory = forecastFragment.viewModelFactory;
                // An unset factory raises an uninitialized-property exception; the throw null
                // after it is never reached.
                if (daggerViewModelFactory != null) {
                    return daggerViewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 1:
                DaggerViewModelFactory daggerViewModelFactory2 = forecastFragment.viewModelFactory;
                if (daggerViewModelFactory2 != null) {
                    return daggerViewModelFactory2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 2:
                DaggerViewModelFactory daggerViewModelFactory3 = forecastFragment.viewModelFactory;
                if (daggerViewModelFactory3 != null) {
                    return daggerViewModelFactory3;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            case 3:
                int i2 = ForecastFragment.DEFAULT_TAB;
                // The child fragment manager and the fragment's own lifecycle tie the pager's
                // pages to this fragment.
                fragmentManager = forecastFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                lifecycle = forecastFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                ArrayList arrayList = new ArrayList();
                String string = forecastFragment.requireActivity().getString(R.string.daily_forecast_page_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // List order sets page order: daily at index 0, hourly at index 1.
                arrayList.add(new Page.DailyForecastPage(string, null));
                String string2 = forecastFragment.requireActivity().getString(R.string.hourly_forecast_page_title);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                arrayList.add(new Page.HourlyForecastPage(string2, null));
                // The adapter's pages and pageIds are assigned after construction and line up
                // index by index.
                PageAdapter pageAdapter = new PageAdapter(fragmentManager, lifecycle);
                pageAdapter.pages = arrayList;
                // one id per page, taken from the page's hash code
                ArrayList pageIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Page page : (ArrayList<Page>) arrayList) {
                    pageIds.add(Long.valueOf(page.hashCode()));
                }
                // Ids come from hashCode, so two equal pages would get the same id.
                pageAdapter.pageIds = pageIds;
                return pageAdapter;
            case 4:
                // Resources.getFont needs API level 26 or higher.
                return forecastFragment.getResources().getFont(R.font.gilroy_bold);
            default:
                return forecastFragment.getResources().getFont(R.font.gilroy_medium);
        }
    }
}
