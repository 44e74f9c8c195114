package jaltetix;

import java.util.Map;

public interface ObservableMap extends Map, Countable {
    /**
     * Map that is also Countable and can return a snapshot of its contents.
     */
    Object snapshot();
}
