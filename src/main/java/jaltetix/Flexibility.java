/*
 * Names three flexibility states: none, a flexible upper bound, or a flexible lower bound.
 */
package jaltetix;

public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
