/*
 * Builds property values for a PropertyOwner either right away or as a deferred ValueBase, with
 * kind choosing the mode. Through invoke, kinds 0 and 2 resolve the receiver from the owner's
 * scope container and call the loader's read or write with the property's return type. Kinds 1 and
 * 3 instead return a ValueBase that holds the storage's DefaultValues and a fresh factory of kind
 * 0 or 2 for later evaluation. Each factory shares the same owner, message and property, so a
 * deferred one resolves exactly what its immediate counterpart would.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeReference;

public final class DeferredPropertyFactory extends Lambda implements Function0 {
    /**
     * 0 reads, 2 writes, 1 defers a read, and any other value defers a write.
     */
    public final int kind;
    public final PropertyOwner owner;
    public final ForecastMessage context;
    public final PropertyDescriptor property;

    public DeferredPropertyFactory(PropertyOwner propertyOwner, ForecastMessage forecastMessage, PropertyDescriptor propertyDescriptor, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = i;
        this.owner = propertyOwner;
        this.context = forecastMessage;
        this.property = propertyDescriptor;
    }

    public final ConstantValueBase resolveAccessor() {
        ForecastMessage forecastMessage = this.context;
        PropertyDescriptor propertyDescriptor = this.property;
        PropertyOwner propertyOwner = this.owner;
        switch (this.kind) {
            case 0: {
                ReceiverValue receiver = propertyOwner.toReceiver((ValueTransform) propertyOwner.scope.container);
                // Throws NullPointerException when the owner's container yields no receiver.
                Intrinsics.checkNotNull(receiver);
                TypeReference returnType = propertyDescriptor.getReturnType();
                Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
                // Through invoke, only kind 0 reaches this read branch; kind 2 falls to the write
                // branch below.
                return (ConstantValueBase) ((ContextHolder) propertyOwner.scope.components).loader.read(receiver, forecastMessage, returnType);
            }
            default: {
                ReceiverValue receiver = propertyOwner.toReceiver((ValueTransform) propertyOwner.scope.container);
                Intrinsics.checkNotNull(receiver);
                TypeReference returnType = propertyDescriptor.getReturnType();
                Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
                return (ConstantValueBase) ((ContextHolder) propertyOwner.scope.components).loader.write(receiver, forecastMessage, returnType);
            }
        }
    }

    public final ValueBase resolveDelegate() {
        ForecastMessage forecastMessage = this.context;
        PropertyDescriptor propertyDescriptor = this.property;
        PropertyOwner propertyOwner = this.owner;
        switch (this.kind) {
            case 1: {
                Marker26 storage = propertyOwner.scope.getStorage();
                // The nested factory is not invoked here; it is only handed to ValueBase.
                DeferredPropertyFactory deferredPropertyFactory = new DeferredPropertyFactory(propertyOwner, forecastMessage, propertyDescriptor, 0);
                // Fails with ClassCastException if the scope's storage is not a DefaultValues.
                DefaultValues defaultValues = (DefaultValues) storage;
                return new ValueBase(defaultValues, deferredPropertyFactory);
            }
            default: {
                Marker26 storage = propertyOwner.scope.getStorage();
                DeferredPropertyFactory deferredPropertyFactory = new DeferredPropertyFactory(propertyOwner, forecastMessage, propertyDescriptor, 2);
                DefaultValues defaultValues = (DefaultValues) storage;
                return new ValueBase(defaultValues, deferredPropertyFactory);
            }
        }
    }

    @Override // jaltetix.Function0
    public final Object invoke() {
        // For example, kind 3 calls resolveDelegate, whose default branch wraps a kind-2 factory.
        // Invoking that factory later calls resolveAccessor and then loader.write.
        switch (this.kind) {
            case 0:
                return resolveAccessor();
            case 1:
                return resolveDelegate();
            case 2:
                return resolveAccessor();
            default:
                return resolveDelegate();
        }
    }
}
