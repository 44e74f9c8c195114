package jaltetix;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PlaceSummary {

    public final int code;

    public final String name;

    public final String label;

    public final String uri;

    public final Provider4 provider;

    public final StyledKeyView options;

    public final Lazy details;

    public PlaceSummary(int i, String name, String label, String uri, Provider4 provider, StyledKeyView styledKeyView) {
        this.code = i;
        this.name = name;
        this.label = label;
        this.uri = uri;
        this.provider = provider;
        this.options = styledKeyView;
        // details is a synchronized lazy, so its value is computed on first access instead of in
        // this constructor.
        this.details = LazyKt.lazy(new ProviderDispatcher(this, 10));
    }
}
