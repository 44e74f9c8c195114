/*
 * Yields an object chosen by kind. Kind 0 loads and instantiates a ComponentRegistrar from a class
 * name, kind 1 returns the stored registrar as is, and any other kind builds an InstanceIdStore
 * for the stored AppInstance. Each call to get repeats this work, since nothing is cached.
 */
package jaltetix;

import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.InvocationTargetException;

public final class RegistrarProvider implements LazySupplier {
    public final int kind;
    public final Object target;

    public RegistrarProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                ComponentRegistrar componentRegistrar = null;
                try {
                    Class<?> registrarClass = Class.forName(str);
                    // A class that exists but does not implement ComponentRegistrar is an error,
                    // unlike a missing class, which yields null.
                    if (!ComponentRegistrar.class.isAssignableFrom(registrarClass)) {
                        throw new RegistrarLoadException("Class " + str
                                + " is not an instance of com.google.firebase.components.ComponentRegistrar");
                    }
                    // Requires a no-argument constructor. A missing constructor, denied access,
                    // failed instantiation or an exception thrown by the constructor is rethrown
                    // as RegistrarLoadException, with the cause attached.
                    componentRegistrar = (ComponentRegistrar) registrarClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (ClassNotFoundException unused) {
                    // A registrar class that is not present yields null.
                } catch (IllegalAccessException e) {
                    throw new RegistrarLoadException("Could not instantiate ".concat(str + "."), e);
                } catch (InstantiationException e2) {
                    throw new RegistrarLoadException("Could not instantiate ".concat(str + "."), e2);
                } catch (NoSuchMethodException e3) {
                    throw new RegistrarLoadException("Could not instantiate ".concat(str), e3);
                } catch (InvocationTargetException e4) {
                    throw new RegistrarLoadException("Could not instantiate ".concat(str), e4);
                }
                return componentRegistrar;
            case 1:
                // The cast throws ClassCastException if target is not a ComponentRegistrar.
                return (ComponentRegistrar) this.target;
            default:
                AppInstance app = (AppInstance) this.target;
                Object lock = InstallationsClient.LOCK;
                return new InstanceIdStore(app);
        }
    }
}
