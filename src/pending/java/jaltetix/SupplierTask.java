/*
 * Supplies lazily built data about the Kotlin built-ins, chosen by type. Type 0 looks up four
 * standard packages in the built-ins module and returns them as a list. Any other type walks every
 * PrimitiveType, resolves its Kotlin type and its array type by name, and returns three lookup
 * maps between them as a MapGroup.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

public final class SupplierTask implements Function0 {

    /**
     * 0 selects the package list; every other value selects the primitive-array maps.
     */
    public final int type;

    public final Object target;

    public SupplierTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // jaltetix.Function0
    public final Object invoke() {
        int currentType = this.type;
        Object obj = this.target;
        switch (currentType) {
            case 0:
                BuiltIns builtIns = (BuiltIns) obj;
                FqName builtInsPackage = builtIns.getBuiltInsModule().getPackage(StandardNames.BUILT_INS_PACKAGE);
                FqName collectionsPackage = builtIns.getBuiltInsModule().getPackage(StandardNames.COLLECTIONS_PACKAGE);
                FqName rangesPackage = builtIns.getBuiltInsModule().getPackage(StandardNames.RANGES_PACKAGE);
                FqName annotationPackage = builtIns.getBuiltInsModule().getPackage(StandardNames.ANNOTATION_PACKAGE);
                // Fixed-size list in lookup order: built-ins, collections, ranges, annotation.
                return Arrays.asList(new FqName[]{builtInsPackage, collectionsPackage, rangesPackage, annotationPackage});
            default:
                EnumMap arrayTypeByPrimitive = new EnumMap(PrimitiveType.class);
                HashMap arrayTypeByType = new HashMap();
                HashMap typeByArrayType = new HashMap();
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    // The same target is cast on each pass, so it must be a BuiltIns for this
                    // branch.
                    BuiltIns typeBuiltIns = (BuiltIns) obj;
                    String typeName = primitiveType.getTypeName().asString();
                    // A null name or type reports code 46 or 47 through BuiltIns.reportNull, then
                    // throw null raises NullPointerException, so no partial MapGroup is returned.
                    if (typeName == null) {
                        BuiltIns.reportNull(46);
                        throw null;
                    }
                    KotlinTypeBase primitiveKotlinType = typeBuiltIns.getBuiltInClassByName(typeName).getDefaultType();
                    if (primitiveKotlinType == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    String arrayTypeName = primitiveType.getArrayTypeName().asString();
                    if (arrayTypeName == null) {
                        BuiltIns.reportNull(46);
                        throw null;
                    }
                    KotlinTypeBase arrayKotlinType = typeBuiltIns.getBuiltInClassByName(arrayTypeName).getDefaultType();
                    if (arrayKotlinType == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    // For a primitive P with type T and array type A, the three maps get P to A, T
                    // to A and A to T.
                    arrayTypeByPrimitive.put(primitiveType, arrayKotlinType);
                    arrayTypeByType.put(primitiveKotlinType, arrayKotlinType);
                    typeByArrayType.put(arrayKotlinType, primitiveKotlinType);
                }
                return new MapGroup(arrayTypeByPrimitive, arrayTypeByType, typeByArrayType);
        }
    }
}
