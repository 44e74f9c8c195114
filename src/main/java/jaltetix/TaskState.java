/*
 * Enumerates the lifecycle states of a task, from pending to cleared.
 */
package jaltetix;

public enum TaskState {
    PENDING,

    RUNNING,

    WAITING_FOR_SIZE,

    COMPLETE,

    FAILED,

    CLEARED
}
