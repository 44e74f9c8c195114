package jaltetix;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import java.util.Map;

public final class PagedFlowFactory extends AsyncResultLauncher {
    public final QueryProvider queryProvider;

    public PagedFlowFactory(QueryProvider queryProvider) {
        this.queryProvider = queryProvider;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        // Page size is 10. obj must be a Map; it goes with the query provider to
        // DeferredAction. The method always returns Success.
        Flow cachedIn = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(10, 0, false, 0, 0, 0, 58, null), null, new DeferredAction(19, (QueryProviderImpl) this.queryProvider, (Map) obj), 2, null).getFlow(), CoroutineScopes.of(CoroutineDispatchers.dispatcherMain));
        return new Success(cachedIn);
    }
}
