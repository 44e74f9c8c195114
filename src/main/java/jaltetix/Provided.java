package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import kotlinx.serialization.SerializationStrategy;

/**
 * Runtime annotation naming a strategy class.
 *
 * @property with The strategy class, [SerializationStrategy] by default.
 */
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Provided {
    /**
     * Defaults to SerializationStrategy when the annotation names no class.
     */
    Class with() default SerializationStrategy.class;
}
