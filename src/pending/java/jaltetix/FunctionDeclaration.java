/*
 * Function declaration contract: modifier flags, a copy builder, substitution through an
 * ArgumentSpec, and links to the original and initial-signature declarations.
 */
package jaltetix;

public interface FunctionDeclaration extends ChainedArgument {
    FunctionDeclaration getOriginal();

    boolean isActual();

    boolean isExpect();

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    FunctionCopyBuilder newCopyBuilder();

    FunctionDeclaration substitute(ArgumentSpec substitutor);

    FunctionDeclaration getInitialSignatureDescriptor();
}
