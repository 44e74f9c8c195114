/*
 * Four task states, declared in the order IDLE, QUEUING, QUEUED, RUNNING.
 */
package jaltetix;

public enum TaskState3 {
   IDLE,
   QUEUING,
   QUEUED,
   RUNNING;
}
