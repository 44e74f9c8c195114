/*
 * Three constants naming blocking, future and async execution, with no state or behaviour.
 */
package jaltetix;

public enum ExecutionMode {
    BLOCKING,
    FUTURE,
    ASYNC
}
