/*
 * Lazily computes one of three values for a PackageFragment, chosen by index: case 0 and the
 * default each return a list built from nothing, and case 1 builds a map from each binary class
 * name to the name of the facade it belongs to. The supplier is a zero-argument function, so the
 * value is computed only when it is invoked.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MappingSupplier extends Lambda implements Function0 {
    public final int index;
    public final PackageFragment owner;

    public MappingSupplier(PackageFragment packageFragment, int i) {
        super(0);
        this.index = i;
        this.owner = packageFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        PackageFragment packageFragment = this.owner;
        switch (i) {
            case 0:
                PartProvider partProvider = ((ResolverComponents) packageFragment.context.components).packagePartProvider;
                packageFragment.javaPackage.getName();
                ((DefaultPartProvider) partProvider).getClass();
                return ListUtils.compact(new ArrayList());
            case 1:
                HashMap hashMap = new HashMap();
                // The binary class map is read through the owner's first delegated lazy property.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) CoroutineScopes.getLazyValue(packageFragment.binaryClasses, PackageFragment.DELEGATED_PROPERTIES[0])).entrySet()) {
                    String str = (String) entry.getKey();
                    Marker7 marker7 = (Marker7) entry.getValue();
                    ClassNameRef e = ClassNameRef.of(str);
                    ClassHeader c = ((KotlinClassImpl) marker7).owner;
                    Object obj = c.kindValue;
                    String str2 = null;
                    switch ((HeaderKind) obj) {
                        // A multifile part maps to the facade name in its header; a part whose
                        // name is null is skipped.
                        case MULTIFILE_CLASS_PART:
                            if (((HeaderKind) c.kindValue) == HeaderKind.MULTIFILE_CLASS_PART) {
                                str2 = c.name;
                            }
                            if (str2 != null) {
                                hashMap.put(e, ClassNameRef.of(str2));
                                break;
                            } else {
                                break;
                            }
                        case FILE_FACADE:
                            // A file facade is its own facade, so it maps to itself; every other
                            // class kind is left out of the map.
                            hashMap.put(e, e);
                            break;
                        default:
                            break;
                    }
                }
                return hashMap;
            default:
                packageFragment.outerContext.getClass();
                // sizeOrDefault of an empty list supplies the initial capacity; the returned list
                // starts empty.
                return new ArrayList(CollectionsUtils.sizeOrDefault(EmptyList.INSTANCE, 10));
        }
    }
}
