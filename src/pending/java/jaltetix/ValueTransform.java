/*
 * Computes a new value from an environment and an old value, and can step to the next or previous
 * transform.
 */
package jaltetix;

public interface ValueTransform extends AnnotationsProvider {
    Object evaluate(Environment env, Object oldValue);

    ValueTransform stepNext();
    ValueTransform stepBack();

    PropertyName getName();
}
