/*
 * List constant built from the given list with an ArrayCreator for its value type, keeping that
 * type as its scope.
 */
package jaltetix;

import java.util.List;

public final class WrappedList extends ListConstant {
    public final ValueType scope;

    public WrappedList(List list, ValueType valueType) {
        super(list, new ArrayCreator(valueType, 23));
        this.scope = valueType;
    }
}
