/*
 * Supplier whose result depends on kind: kind 0 builds an IntersectionScope for a type parameter
 * from an ObjectPair of its name and the parameter, using the parameter's upper bounds; any other
 * kind returns value as a List.
 */
package jaltetix;

import java.util.List;

public final class ListSupplier implements Supplier2 {
    public final Object value;
    public final int kind;

    public ListSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // jaltetix.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object obj = this.value;
                // The scope's name embeds the parameter's name, e.g. "Scope for type parameter T"
                // for a parameter named T.
                return IntersectionScope.create("Scope for type parameter " + ((PropertyName) ((ObjectPair) obj).first).asString(), ((TypeParameterBase) ((ObjectPair) obj).second).getUpperBounds());
            default:
                return (List) this.value;
        }
    }
}
