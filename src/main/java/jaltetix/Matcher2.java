/*
 * Predicate deciding whether a value node matches a given task holder.
 */
package jaltetix;

public interface Matcher2 {
    boolean matches(TaskHolder taskHolder, AbstractValueNode abstractValueNode);
}
