/*
 * Descriptor node that reports whether it is valid and exposes a function descriptor and an
 * inline-class state.
 */
package jaltetix;

public interface Session extends DescriptorNode {
    boolean isValid();

    FunctionDescriptorBase getDescriptor();

    InlineClassDescriptor getState();
}
