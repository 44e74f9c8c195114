package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation used to denote that the target will never survive into the resulting class file.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {}
