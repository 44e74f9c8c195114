package jaltetix;

import androidx.room.RoomDatabase;

public final class AppRoomDao implements BaseMarker {
    public final RoomDatabase database;
    public final RoomEntityInserter insertAdapter;
    public final SearchQueryStatement deleteAdapter;
    public final SearchQueryStatement updateAdapter;

    /**
     * All three adapters share this DAO and database. The two SearchQueryStatement instances
     * differ only by their last argument.
     */
    public AppRoomDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new RoomEntityInserter(this, roomDatabase, 3);
        this.deleteAdapter = new SearchQueryStatement(this, roomDatabase, 0);
        this.updateAdapter = new SearchQueryStatement(this, roomDatabase, 1);
    }

}
