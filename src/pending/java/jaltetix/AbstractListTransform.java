/*
 * Base for field transforms driven by a fixed list of items. The local and remote apply paths both
 * pass the current value to the subclass's transformValue, and no base value is computed.
 */
package jaltetix;

import java.util.Collections;
import java.util.List;

public abstract class AbstractListTransform implements FieldTransform {
    public final List items;

    public AbstractListTransform(MarkerBase markerBase) {
        // Read-only view over the given list, not a copy.
        this.items = Collections.unmodifiableList(markerBase);
    }

    @Override // jaltetix.FieldTransform
    public final ProtoValue applyToLocalView(ProtoValue protoValue, ProtoValue protoValue2) {
        // The second value is ignored; only the current value is transformed.
        return transformValue(protoValue);
    }

    @Override // jaltetix.FieldTransform
    public final ProtoValue applyToRemoteDocument(WriteTimestamp writeTime, ProtoValue protoValue) {
        return transformValue(protoValue);
    }

    @Override // jaltetix.FieldTransform
    public final ProtoValue computeBaseValue(ProtoValue protoValue) {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so two different subclasses with equal items are never
        // equal; hashCode mixes in the class for the same reason.
        if (obj != null && getClass() == obj.getClass()) {
            return this.items.equals(((AbstractListTransform) obj).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + (getClass().hashCode() * 31);
    }

    public abstract ProtoValue transformValue(ProtoValue protoValue);
}
