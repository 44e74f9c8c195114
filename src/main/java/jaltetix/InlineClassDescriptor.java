/*
 * Describes a classifier that reports whether it is inner and lists its declared type parameters.
 */
package jaltetix;

import java.util.List;

public interface InlineClassDescriptor extends TypeHolder, MemberOwner, ModalityAware, TypeParameterOwner {
    boolean isInner();

    List getDeclaredTypeParameters();
}
