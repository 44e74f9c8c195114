/*
 * Base for descriptors that subclasses refine against a type refiner; stepNext passes on to
 * resolveNext.
 */
package jaltetix;

public abstract class BaseTransformer implements FunctionDescriptorBase {

    public abstract ClassifierDescriptor refine(TypeLocation typeLocation, KotlinTypeRefiner typeRefiner);

    public abstract ClassifierDescriptor refineSimple(KotlinTypeRefiner typeRefiner);

    @Override
    public ValueTransform stepNext() {
        return resolveNext();
    }

}
