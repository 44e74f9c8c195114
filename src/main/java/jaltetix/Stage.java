/*
 * Lists six ordered stages, from initialization through the two caches, source and encoding, to
 * finished.
 */
package jaltetix;

public enum Stage {
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED;

}
