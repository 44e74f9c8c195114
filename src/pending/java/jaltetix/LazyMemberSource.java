/*
 * Zero-argument lambda whose kind selects what it computes about a reflected class. Kind 0 gives a
 * map of enum constant fields by name, kind 1 the set of declared nested class names, and any
 * other kind the union of member names and classifier names. invoke handles kind 0 itself and
 * passes every other kind to compute, which branches on kind again.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class LazyMemberSource extends Lambda implements yV {
    public final int kind;
    public final ClassContext classContext;

    public LazyMemberSource(ClassContext classContext, int kind) {
        super(0);
        this.kind = kind;
        this.classContext = classContext;
    }

    public final Set compute() {
        int kind = this.kind;
        ClassContext classContext = this.classContext;
        switch (kind) {
            case 1:
                Class<?>[] declaredClasses = ((ClassSource) classContext.source).klass.getDeclaredClasses();
                Intrinsics.checkNotNullExpressionValue(declaredClasses, "klass.declaredClasses");
                // Declared classes pass through FilteredSequence with EmptySimpleNamePredicate
                // before ClassNameMapper turns each into a name, and the names are gathered into a
                // set.
                FilteredSequence namedClasses = new FilteredSequence(qa.B(declaredClasses), false, EmptySimpleNamePredicate.INSTANCE);
                return CollectionUtils2.toSet(CollectionUtils3.toList(CollectionUtils3.map(namedClasses, ClassNameMapper.INSTANCE)));
            default:
                return CollectionUtils4.plus(classContext.memberNames(), (Iterable) classContext.classifierNames());
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClassContext classContext = this.classContext;
        switch (kind) {
            case 0:
                Iterable iterable = (Iterable) ((ClassSource) classContext.source).fields();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Only enum constant fields are kept, in the order that fields() yields them.
                    if (((FieldMember) next).field.isEnumConstant()) {
                        arrayList.add(next);
                    }
                }
                int capacity = aI1.capacityFor(hs.sizeOrDefault(arrayList, 10));
                // Any capacity under 16 is raised to 16, so even an enum with 3 constants gets a
                // 16-slot map.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    // A repeated name keeps its first position in the map but takes the later
                    // field as its value.
                    linkedHashMap.put(((FieldMember) next2).getName(), next2);
                }
                return linkedHashMap;
            case 1:
                return compute();
            default:
                return compute();
        }
    }
}
