/*
 * Contract that takes a stack trace array and returns an array in its place.
 */
package jaltetix;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] elements);
}
