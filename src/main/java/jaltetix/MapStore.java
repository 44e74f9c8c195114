/*
 * Contract for storing, fetching and deleting HashMap values addressed by int keys.
 */
package jaltetix;

import java.util.HashMap;
import java.util.TreeSet;

public interface MapStore {
    HashMap fetchMap(int from, int to, String key);

    HashMap fetchByKeys(TreeSet keys);

    void deleteKey(int key);

    void storeMap(int key, HashMap map);
}
