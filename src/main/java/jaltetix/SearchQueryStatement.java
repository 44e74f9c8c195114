/*
 * Room reusable statement whose SQL is chosen by queryId: 0 deletes one search row by its text, 1
 * clears the search table, and any other value marks one global_alert row visited by id.
 */
package jaltetix;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SearchQueryStatement extends SharedSQLiteStatement {
    public final int queryId;
    public final Object room;

    public SearchQueryStatement(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryId = i;
        this.room = obj;
    }

    @Override
    public final String createQuery() {
        // Any id other than 0 or 1, such as 2, 7 or -1, gets the global_alert update.
        switch (this.queryId) {
            case 0:
                return "DELETE FROM search WHERE searchText = ?";
            case 1:
                return "DELETE FROM search";
            default:
                return "UPDATE global_alert SET visited = 1 WHERE id = ?";
        }
    }
}
