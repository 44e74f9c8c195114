/*
 * Orders ValueTransform items by a fixed priority for each kind, highest first, then by name.
 */
package jaltetix;

import java.util.Comparator;

public final class ItemOrdering implements Comparator {
    public static final ItemOrdering INSTANCE = new ItemOrdering();

    @Override
    public final int compare(Object baseM, Object baseM2) {
        ValueTransform o1 = (ValueTransform) baseM;
        ValueTransform o2 = (ValueTransform) baseM2;
        Integer result;
        // Subtracting o1's priority from o2's sorts higher priority first. A Session (7) against a
        // ConstantValue (1) gives 1 - 7 = -6, so the Session comes first. Priorities span 0 to 8,
        // so the difference cannot overflow.
        int cmp = priorityOf(o2) - priorityOf(o1);
        if (cmp != 0) {
            result = (Integer) cmp;
        } else if (ClassIdUtils.isSpecial(o1) && ClassIdUtils.isSpecial(o2)) {
            result = (Integer) 0;
        } else {
            PropertyName name1 = o1.getName();
            PropertyName name2 = o2.getName();
            int cmp2 = name1.value.compareTo(name2.value);
            if (cmp2 != 0) {
                result = (Integer) Integer.valueOf(cmp2);
            } else {
                result = (Integer) null;
            }
        }
        return result != null ? result : 0;
    }

    /**
     * The checks run top to bottom, so an item special under ClassIdUtils gets 8 whatever its
     * class. For properties and functions, having no owner ranks one higher than having one.
     */
    public static int priorityOf(ValueTransform item) {
        if (ClassIdUtils.isSpecial(item)) {
            return 8;
        }
        if (item instanceof Session) {
            return 7;
        }
        if (item instanceof PropertyChain) {
            return ((PropertyChain) item).getOwner() == null ? 6 : 5;
        }
        if (item instanceof FunctionDescriptor) {
            return ((FunctionDescriptor) item).getOwner() == null ? 4 : 3;
        }
        if (item instanceof FunctionDescriptorBase) {
            return 2;
        }
        return item instanceof ConstantValue ? 1 : 0;
    }
}
