package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/**
 * Implemented by types that expose their annotations as an Annotations.
 */
public interface AnnotationsProvider {

	Annotations getAnnotations();
}
