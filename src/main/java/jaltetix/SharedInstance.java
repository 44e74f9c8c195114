/*
 * Exposes one shared instance through INSTANCE; both constructors have empty bodies.
 */
package jaltetix;

public final class SharedInstance extends SingletonBase {
    public static final SharedInstance INSTANCE = new SharedInstance();

    public SharedInstance() {}

    public SharedInstance(int kind) {}
}
