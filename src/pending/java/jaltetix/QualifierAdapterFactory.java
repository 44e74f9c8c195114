/*
 * Builds JSON converters for a type by asking the parser for an adapter keyed by the type and its
 * qualifier annotations. The adapter is then wrapped either as a plain converter or as one that
 * strips a byte-order mark.
 */
package jaltetix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QualifierAdapterFactory extends AdapterFactory {
    public final GsonParser moshi;

    public QualifierAdapterFactory(GsonParser moshi) {
        this.moshi = moshi;
    }

    /**
     * Keeps only annotations whose own type is marked with JsonQualifier, in their given order.
     * The set is allocated only on the first match, and the result is unmodifiable, or the shared
     * empty set when none match.
     */
    public static Set qualifierAnnotations(Annotation[] annotations) {
        Set set = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (set == null) {
                    set = new LinkedHashSet<>();
                }
                set.add(annotation);
            }
        }
        return set != null ? Collections.unmodifiableSet(set) : Collections.emptySet();
    }

    @Override // jaltetix.AdapterFactory
    public final Converter createAdapter(Type type, Annotation[] annotations) {
        JsonAdapter adapter = this.moshi.adapter(type, qualifierAnnotations(annotations), null);
        return new PlainConverter(adapter);
    }

    @Override // jaltetix.AdapterFactory
    public final Converter createAnnotatedAdapter(Type type, Annotation[] annotations, ConverterContext converterContext) {
        JsonAdapter adapter = this.moshi.adapter(type, qualifierAnnotations(annotations), null);
        return new BomStrippingJsonConverter(adapter);
    }
}
