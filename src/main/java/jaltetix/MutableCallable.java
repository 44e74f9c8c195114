/*
 * Interface joining ReadableCallable and ValueMapper; it adds no members of its own.
 */
package jaltetix;

public interface MutableCallable extends ReadableCallable, ValueMapper {
}
