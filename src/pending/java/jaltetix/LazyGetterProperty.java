/*
 * Reflective read-only property that builds its getter lazily on first use and then reuses it.
 * get, invoke, accessor and getGetter all go through that one cached getter. Both constructors set
 * up the same lazy values and differ only in how the base class identifies the property.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public class LazyGetterProperty extends ReflectPropertyBase implements ReflectProperty0 {
    public final kotlin.Lazy getterLazy;

    public LazyGetterProperty(PropertyContainer container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");
        LazyMode publication = LazyMode.PUBLICATION;
        // Initializer 0 builds the getter that every accessor here reads. A second lazy is created
        // with initializer 1 but not kept in a field.
        this.getterLazy = InternalUtils.createLazy(publication, new PropertyInitializer(this, 0));
        InternalUtils.createLazy(publication, new PropertyInitializer(this, 1));
    }

    @Override
    public final ReflectGetter getGetter() {
        return (ReflectGetterImpl) this.getterLazy.getValue();
    }

    public LazyGetterProperty(PropertyContainer container, PropertyDescriptorInfo descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        LazyMode publication = LazyMode.PUBLICATION;
        this.getterLazy = InternalUtils.createLazy(publication, new PropertyInitializer(this, 0));
        InternalUtils.createLazy(publication, new PropertyInitializer(this, 1));
    }

    @Override
    public final Object get() {
        // Each read calls the cached getter, so only building the getter is deferred, and the
        // property value itself is fetched again on every call.
        return ((ReflectGetterImpl) this.getterLazy.getValue()).call();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ReflectAccessor accessor() {
        return (ReflectGetterImpl) this.getterLazy.getValue();
    }
}
