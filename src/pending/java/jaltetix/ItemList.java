package jaltetix;

/**
 * Combines Iterable with Countable and declares no members of its own.
 */
public abstract class ItemList implements Iterable, Countable {
}
