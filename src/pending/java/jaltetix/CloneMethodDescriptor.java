/*
 * Scope that generates exactly one function, named clone, for its containing declaration.
 * computeFunctions creates the descriptor with the containing declaration's receiver and passes
 * DefaultSkipList.INSTANCE for three list arguments. It takes the return type from the
 * declaration's default type, marks the function OPEN with default visibility, and returns it as a
 * one-element list.
 */
package jaltetix;

import java.util.List;

public final class CloneMethodDescriptor extends GeneratedFunctionsScope {

    public static final PropertyName CLONE_NAME = PropertyName.of("clone");

    @Override
    public final List computeFunctions() {
        FunctionDescriptorBase functionDescriptorBase = this.containingDeclaration;
        CallableKind callableKind = CallableKind.DECLARATION;
        SourceElement source = EventSource.DEFAULT;
        BaseFunctionDescriptor cloneFunction = BaseFunctionDescriptor.create(functionDescriptorBase, CLONE_NAME, callableKind, source);
        ReceiverParameter receiver = functionDescriptorBase.receiverParameter();
        DefaultSkipList defaultSkipList = DefaultSkipList.INSTANCE;
        cloneFunction.initialize(null, receiver, defaultSkipList, defaultSkipList, defaultSkipList, MutableConverter.of(functionDescriptorBase).defaultType(), ModalityKind.OPEN, VisibilityKind.DEFAULT);
        return CollectionHelpers.listOf(cloneFunction);
    }

    public CloneMethodDescriptor(ScopeStorage storage, FunctionDescriptorBase functionDescriptorBase) {
        super(storage, functionDescriptorBase);
    }
}
