/*
 * Holds a shared default three-argument function, whose arity is checked when the class loads.
 */
package jaltetix;

public abstract class Defaults2 {
    public static final TriFunction DEFAULT;

    static {
        DefaultValue value = DefaultValue.INSTANCE;
        CollectionsUtil.checkFunctionArity(3, value);
        DEFAULT = value;
    }
}
