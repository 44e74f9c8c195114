package jaltetix;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recent search of table Search: the searched text and when it was searched.
 */
@Entity(tableName = "Search")
public final class SearchHistoryEntity {
    @PrimaryKey
    public final String searchText;
    public final long timeStamp;

    public SearchHistoryEntity(String searchText, long timeStamp) {
        this.searchText = searchText;
        this.timeStamp = timeStamp;
    }
}
