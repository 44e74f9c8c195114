/*
 * Singleton AnnotationMarker instance with no members, obeying the annotation rules for equality,
 * hashing and text.
 */
package jaltetix;

public final class EmptyAnnotation implements AnnotationMarker {

    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    public Class annotationType() {
        return AnnotationMarker.class;
    }

    public boolean equals(Object obj) {
        // With no members to compare, any AnnotationMarker counts as equal.
        return obj instanceof AnnotationMarker;
    }

    public int hashCode() {
        // Annotation hashes sum their member hashes, so having no members gives zero.
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(AnnotationMarker.class.getName());
        sb.append("()");
        return sb.toString();
    }
}
