package jaltetix;

// Declared nowhere in the first commit: written from its caller FunctionKindMapping (the constants it names).
public enum FunctionKind {
    Function, SuspendFunction
}
