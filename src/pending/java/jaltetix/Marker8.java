/*
 * Annotation type with no elements; without @Retention, it is kept in class files but not visible
 * at runtime.
 */
package jaltetix;

public @interface Marker8 {
}
