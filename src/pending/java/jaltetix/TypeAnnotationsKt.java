/*
 * Looks up the annotations stored in a type attribute set, through a delegate built from the
 * annotation holder class and that class's index in a shared factory. The static block builds the
 * property reference and the delegate once, when the class loads. getAnnotations reads through
 * them and falls back to a shared default collection when there is no holder or no annotations.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

public abstract class TypeAnnotationsKt {

    public static final KProperty[] delegatedProperties;
    public static final AbstractMethodHandler annotationDelegate;

    static {
        ReflectionFactory reflection = Reflection.factory;
        delegatedProperties = new KProperty[]{reflection.property1(new ReflectiveProperty(reflection.getOrCreateKotlinPackage(TypeAnnotationsKt.class, "descriptors"), "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
        TypeAttributesCompanion companion = AttributeSet2.FACTORY;
        Descriptor annotatedHolderClass = reflection.getOrCreateKotlinClass(AnnotatedHolder.class);
        companion.getClass();
        int key = companion.indexOf(annotatedHolderClass);
        annotationDelegate = new AbstractMethodHandler(annotatedHolderClass, key);
    }

    public static final ItemCollection getAnnotations(AttributeSet2 attributeSet2) {
        Intrinsics.checkNotNullParameter(attributeSet2, "<this>");
        // The single property reference, passed to the delegate along with the attribute set.
        KProperty property = delegatedProperties[0];
        AnnotatedHolder value = (AnnotatedHolder) annotationDelegate.getValue(attributeSet2, property);
        if (value != null) {
            ItemCollection annotations = value.annotations;
            if (annotations != null) {
                return annotations;
            }
        }
        // A missing holder and a holder with null annotations both return this same shared
        // fallback object instead of null.
        return LauncherHelper.taskRunner;
    }
}
