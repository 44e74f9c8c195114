/*
 * Single-method interface that maps a TransformInput to an untyped result.
 */
package jaltetix;

public interface Transform {
    Object apply2(TransformInput obj);
}
