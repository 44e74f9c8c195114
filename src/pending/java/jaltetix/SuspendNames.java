package jaltetix;

public abstract class SuspendNames {
    public static final AnnotationKey suspendFqName = new AnnotationKey("kotlin.suspend");

    static {
        // The class name is built and then discarded.
        new ClassName(BuiltinNames.builtInsPackage, PropertyName.of("suspend"));
    }
}
