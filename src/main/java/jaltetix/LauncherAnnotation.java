/*
 * Annotation with no members; without @Retention it is kept only in class files.
 */
package jaltetix;

public @interface LauncherAnnotation {
}
