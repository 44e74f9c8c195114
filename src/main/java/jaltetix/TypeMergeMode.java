/*
 * Two ways to merge types: common supertype or intersection.
 */
package jaltetix;

public enum TypeMergeMode {
    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE,
}
