/*
 * Property read through its getter, which is called reflectively with the receiver as its only
 * argument.
 */
package jaltetix;

public class ReflectiveProperty extends PropertyBase {
    public ReflectiveProperty(Class cls, String name, String signature) {
        super(ReceiverConstants.NO_RECEIVER, cls, name, signature, 0);
    }

    @Override
    public Object get(Object obj) {
        PropertyAccessor getter = getGetter();
        Object[] args = {obj};
        return ((ReflectCallable) getter).call(args);
    }

    public ReflectiveProperty(DeclarationOwner owner, String name, String signature) {
        // The last argument is 1 when the owner is not a Descriptor and 0 otherwise.
        super(ReceiverConstants.NO_RECEIVER, ((ClassDeclarationOwner) owner).getOwnerClass(), name, signature, !(owner instanceof Descriptor) ? 1 : 0);
    }
}
