/*
 * Pairs a DataSource with an item list, keeping both references exactly as passed.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class DataSourceItems {
    public final DataSource dataSource;
    public final List items;

    public DataSourceItems(DataSource source, ArrayList items) {
        this.dataSource = source;
        this.items = items;
    }
}
