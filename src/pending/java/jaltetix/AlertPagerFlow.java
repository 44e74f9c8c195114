/*
 * Builds the paged flow of global alerts and returns it wrapped in Success, with the flow run on
 * the main dispatcher.
 */
package jaltetix;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

public final class AlertPagerFlow extends AsyncResultLauncher {
    public final GlobalAlertStore repository;

    public AlertPagerFlow(GlobalAlertStore globalAlertStore) {
        this.repository = globalAlertStore;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        GlobalAlertStore globalAlertStore = this.repository;
        globalAlertStore.getClass();
        // The time is read once per execute call and passed to the query provider; pages have size
        // 10.
        long currentTimeMillis = System.currentTimeMillis();
        return new Success(KotlinUtils.flowOn(new IndexedFlow(new Pager(new PagingConfig(10, 0, false, 0, 0, 0, 58, null), null, new GlobalAlertQueryProvider(globalAlertStore, currentTimeMillis), 2, null).getFlow(), 1), CoroutineDispatchers.dispatcherMain));
    }
}
