/*
 * Provider for the search storage chain, selected by providerId. Id 0 builds the SearchDB Room
 * database named search_db from the delegate's Context. Id 1 takes searchDao from the delegate's
 * SearchDB. Any other id wraps the delegate's dao in a SourceHolder. Each get call builds a fresh
 * result, and the delegate must return the type its id expects.
 */
package jaltetix;

import android.content.Context;

import androidx.room.Room;

import com.welrovan.android.search.db.SearchDB;

public final class SearchProvider implements Provider3 {
    public final int providerId;
    public final EmptyPlaceholder module;
    public final ValueProvider delegate;

    public SearchProvider(EmptyPlaceholder module2, Provider3 valueProvider, int i) {
        this.providerId = i;
        this.module = module2;
        this.delegate = valueProvider;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        EmptyPlaceholder emptyPlaceholder = this.module;
        ValueProvider valueProvider = this.delegate;
        switch (i) {
            case 0:
                Context context = (Context) valueProvider.get();
                // Throws NullPointerException when module is null, before any other work is done.
                emptyPlaceholder.getClass();
                kb.C0(context, "context");
                // On a schema version change that has no migration, Room drops and recreates the
                // tables, so saved searches are lost.
                SearchDB searchDB = (SearchDB) Room.databaseBuilder(context, SearchDB.class, "search_db").fallbackToDestructiveMigration().build();
                CollectionUtils.checkNotNull(searchDB);
                return searchDB;
            case 1:
                Object obj2 = valueProvider.get();
                emptyPlaceholder.getClass();
                kb.C0((SearchDB) obj2, "searchDB");
                BaseMarker searchDao = ((SearchDB) obj2).searchDao();
                CollectionUtils.checkNotNull(searchDao);
                return searchDao;
            default:
                Object obj3 = valueProvider.get();
                emptyPlaceholder.getClass();
                kb.C0((BaseMarker) obj3, "searchDao");
                return new SourceHolder((BaseMarker) obj3);
        }
    }
}
