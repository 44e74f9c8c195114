/*
 * Stores Request2 entries by string key, with lookup and membership checks.
 */
package jaltetix;

public interface ValueStore {
  Request2 get(String key);

  void put(String key, Request2 entry);

  boolean containsKey(String key);
}
