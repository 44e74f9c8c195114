/*
 * Zero-argument function that loads a list for a query. It resolves a value through the source's
 * environment transform and, when that works, reads from the engine's reader with the store and
 * parameters. Kind 0 reads with readAll and copies the result into a list. Any other kind uses
 * readList. The result is never null: an unresolved value or a null read gives the empty list.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class QueryListProvider extends Lambda implements Function0 {
    public final int kind;
    public final QuerySource source;
    public final AbstractFlowSource store;
    public final QueryParams queryParams;

    public QueryListProvider(QuerySource querySource, AbstractFlowSource abstractFlowSource, QueryParams queryParams, int i) {
        super(0);
        this.kind = i;
        this.source = querySource;
        this.store = abstractFlowSource;
        this.queryParams = queryParams;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, because loadList itself switches on kind.
        switch (this.kind) {
            case 0:
                return loadList();
            default:
                return loadList();
        }
    }

    public final List loadList() {
        List list = null;
        List list2 = EmptyList.INSTANCE;
        int i = this.kind;
        QueryParams queryParams = this.queryParams;
        AbstractFlowSource abstractFlowSource = this.store;
        QuerySource querySource = this.source;
        switch (i) {
            case 0: {
                ResolvedValue resolve = querySource.resolve((ValueTransform) querySource.env.transform);
                // A null resolution skips the read entirely, leaving list null.
                if (resolve != null) {
                    list = CollectionUtils2.toList((Iterable) ((DataEngine) querySource.env.engine).reader.readAll(resolve, abstractFlowSource, queryParams));
                }
                // For example, when resolve returns null the caller gets EmptyList.INSTANCE rather
                // than null.
                return list != null ? list : list2;
            }
            default: {
                ResolvedValue resolve = querySource.resolve((ValueTransform) querySource.env.transform);
                if (resolve != null) {
                    // readList may itself return null, and the check below turns that into the
                    // empty list as well.
                    list = ((DataEngine) querySource.env.engine).reader.readList(resolve, abstractFlowSource, queryParams);
                }
                return list != null ? list : list2;
            }
        }
    }
}
