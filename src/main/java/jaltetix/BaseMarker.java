package jaltetix;

import java.util.List;

/**
 * Search history DAO of {@code SearchDB.searchDao()} (implemented by {@link AppRoomDao}).
 */
public interface BaseMarker {
    List<SearchHistoryEntity> search(String text, int limit);

    void insertSearchHistory(SearchHistoryEntity entity);
}
