/*
 * Builds one of two service objects from four value providers, chosen by kind. Kind 0 constructs a
 * ContextualService from context, request handler and experiment ids; any other kind builds an
 * ExecutorBundle from executor, request handler, cache store and log sink.
 */
package jaltetix;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory4 implements ValueFactory {
    public final int kind;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;

    public ProviderFactory4(ValueProvider firstProvider, ValueProvider secondProvider, ValueFactory thirdProvider, ValueProvider fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override // jaltetix.ValueFactory
    public final Object get() {
        // Every get call asks the providers for their values again, and nothing is cached here, so
        // each call returns a new object.
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                RequestHandler requestHandler = (RequestHandler) this.secondProvider.get();
                ExperimentIds experimentIds = (ExperimentIds) this.thirdProvider.get();
                // The fourth provider is still queried and cast in this branch, so a wrong type
                // fails here even though the value is not passed on.
                Marker4 marker4 = (Marker4) this.fourthProvider.get();
                return new ContextualService(context, requestHandler, experimentIds);
            }
            default:
                return new ExecutorBundle((Executor) this.firstProvider.get(), (RequestHandler) this.secondProvider.get(), (CacheStore) this.thirdProvider.get(), (LogSink) this.fourthProvider.get());
        }
    }
}
