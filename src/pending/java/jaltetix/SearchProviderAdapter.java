/*
 * RecyclerView adapter that lists search providers as checkable rows. The constructor builds the
 * list once. It creates one provider per configured name through the resolver, or, when no names
 * are configured, uses a fixed set of built-in providers filtered to the available ones. Each row
 * shows the provider's name. A row is checked when the provider's class name equals the listener's
 * current selectedProvider value. Rows are inflated from the gesture_item layout and wrapped in
 * ProviderViewHolder.
 */
package jaltetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.globalsearch.providers.AppSearchSearchProvider;
import ch.android.launcher.globalsearch.providers.BaiduSearchProvider;
import ch.android.launcher.globalsearch.providers.BingSearchProvider;
import ch.android.launcher.globalsearch.providers.CoolSearchSearchProvider;
import ch.android.launcher.globalsearch.providers.DuckDuckGoSearchProvider;
import ch.android.launcher.globalsearch.providers.EdgeSearchProvider;
import ch.android.launcher.globalsearch.providers.FirefoxSearchProvider;
import ch.android.launcher.globalsearch.providers.GoogleGoSearchProvider;
import ch.android.launcher.globalsearch.providers.GoogleSearchProvider;
import ch.android.launcher.globalsearch.providers.QwantSearchProvider;
import ch.android.launcher.globalsearch.providers.SFinderSearchProvider;
import ch.android.launcher.globalsearch.providers.SearchLiteSearchProvider;
import ch.android.launcher.globalsearch.providers.YandexSearchProvider;
import ch.android.launcher.globalsearch.providers.web.BaiduWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.BingWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.DDGWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.EcosiaWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.GoogleWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.NaverWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.QwantWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.StartpageWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.YahooWebSearchProvider;
import ch.android.launcher.globalsearch.providers.web.YandexWebSearchProvider;

import com.android.launcher3.R;

import java.util.ArrayList;
import java.util.List;

public final class SearchProviderAdapter extends RecyclerView.Adapter {
    public final ProviderSelectionListener listener;
    public final Context context;
    /**
     * Built once in the constructor. getItemCount and onBindViewHolder both index into this list.
     */
    public final List providers;

    public SearchProviderAdapter(ProviderSelectionListener _listener, FragmentActivity context) {
        this.listener = _listener;
        this.context = context;
        SearchProviderResolver resolver = (SearchProviderResolver) SearchProviderResolver.HOLDER.getInstance(context);
        resolver.getClass();
        ArrayList providers = new ArrayList();
        // Names come from the ConfigDefaults instance for the resolver's context. Each name goes
        // to createProvider together with a ProviderFactory6 bound to the resolver.
        String[] providerNames = ((ConfigDefaults) ConfigDefaults.HOLDER.getInstance(resolver.context)).providerNames;
        for (String providerName : providerNames) {
            // Every name adds exactly one entry, whatever createProvider returns, so the fallback
            // below runs only when the name array is empty.
            providers.add(resolver.createProvider(providerName, new ProviderFactory6(resolver, 1)));
        }
        // Nothing configured: fall back to every built-in provider that is available.
        if (providers.isEmpty()) {
            SearchProviderResolver.HOLDER.getClass();
            Context appContext = this.context;
            Intrinsics.checkNotNullParameter(appContext, "context");
            // Array order sets row order, because the availability filter keeps the surviving
            // providers in this sequence.
            SearchProvider2[] searchProvider2Arr = {new AppSearchSearchProvider(appContext), new GoogleSearchProvider(appContext), new GoogleWebSearchProvider(appContext), new SFinderSearchProvider(appContext), new LauncherSearchProvider(appContext), new GoogleGoSearchProvider(appContext), new FirefoxSearchProvider(appContext), new DuckDuckGoSearchProvider(appContext), new DDGWebSearchProvider(appContext), new BingSearchProvider(appContext), new BingWebSearchProvider(appContext), new StartpageWebSearchProvider(appContext), new BaiduSearchProvider(appContext), new BaiduWebSearchProvider(appContext), new YandexSearchProvider(appContext), new YandexWebSearchProvider(appContext), new QwantSearchProvider(appContext), new QwantWebSearchProvider(appContext), new EcosiaWebSearchProvider(appContext), new SearchLiteSearchProvider(appContext), new CoolSearchSearchProvider(appContext), new EdgeSearchProvider(appContext), new NaverWebSearchProvider(appContext), new YahooWebSearchProvider(appContext)};
            Iterable iterable = (Iterable) CollectionUtils.asList(searchProvider2Arr);
            // A new list replaces the empty one instead of being appended to.
            providers = new ArrayList();
            for (Object obj : iterable) {
                if (((SearchProvider2) obj).isAvailable()) {
                    providers.add(obj);
                }
            }
        }
        this.providers = providers;
    }

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProviderViewHolder providerViewHolder = (ProviderViewHolder) holder;
        Intrinsics.checkNotNullParameter(providerViewHolder, "holder");
        List providers = this.providers;
        String name = ((SearchProvider2) providers.get(position)).getName();
        CheckedTextView nameView = providerViewHolder.nameView;
        nameView.setText(name);
        // Rows are matched by fully qualified class name, so two providers of the same class would
        // both show as checked. A null selected value leaves every row unchecked.
        nameView.setChecked(Intrinsics.areEqual(providers.get(position).getClass().getName(), (String) this.listener.selectedProvider.getValue()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so that the row's layout params resolve, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.gesture_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ProviderViewHolder(this, inflate);
    }
}
