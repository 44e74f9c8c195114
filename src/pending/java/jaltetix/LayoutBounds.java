/*
 * Takes a list of side-tagged items and works out bounds from it. computeBounds scans the list for
 * the largest left and right edges and the smallest top and bottom, and for each side the largest
 * left edge and the smallest top. The group getters read fields cached by computeBounds, so it
 * must run again after items changes. When one side has no items, they return the other side's
 * value.
 */
package jaltetix;

import java.util.Iterator;
import java.util.List;

public abstract class LayoutBounds {

    /**
     * computeBounds and getTotalCount cast elements to SideItem, and getItem casts them to
     * ListEntry.
     */
    public List items;

    /**
     * Largest left edge of any item, or -Float.MAX_VALUE for an empty list.
     */
    public float maxLeft;

    public float minTop;

    public float maxRight;

    public float minBottom;

    /**
     * Largest left edge (not right edge) among LEFT items, or -Float.MAX_VALUE when there are
     * none.
     */
    public float leftGroupMaxX;

    public float leftGroupMinY;

    public float rightGroupMaxX;

    public float rightGroupMinY;

    public final void computeBounds() {
        List list = this.items;
        // A null list leaves every field at its previous value.
        if (list == null) return;

        // -3.4028235E38f is -Float.MAX_VALUE, so any item's coordinate replaces these starting
        // values.
        this.maxLeft = -3.4028235E38f;
        this.minTop = Float.MAX_VALUE;
        this.maxRight = -3.4028235E38f;
        this.minBottom = Float.MAX_VALUE;

        for (Object obj : list) {
            SideItem sideItem = (SideItem) obj;

            if (this.maxLeft < sideItem.left) {
                this.maxLeft = sideItem.left;
            }

            if (this.minTop > sideItem.top) {
                this.minTop = sideItem.top;
            }

            if (this.maxRight < sideItem.right) {
                this.maxRight = sideItem.right;
            }

            if (this.minBottom > sideItem.bottom) {
                this.minBottom = sideItem.bottom;
            }

            if (sideItem.side == Side.LEFT) {
                if (leftGroupMaxX < sideItem.left) {
                    leftGroupMaxX = sideItem.left;
                }
                if (leftGroupMinY > sideItem.top) {
                    leftGroupMinY = sideItem.top;
                }
            } else {
                if (rightGroupMaxX < sideItem.left) {
                    rightGroupMaxX = sideItem.left;
                }
                if (rightGroupMinY > sideItem.top) {
                    rightGroupMinY = sideItem.top;
                }
            }
        }

        // Group values go back to sentinels and are rebuilt below from each side's own items. A
        // side with no items keeps its sentinel, which the group getters check for.
        leftGroupMaxX = -3.4028235E38f;
        leftGroupMinY = Float.MAX_VALUE;
        rightGroupMaxX = -3.4028235E38f;
        rightGroupMinY = Float.MAX_VALUE;

        Object firstLeft = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            SideItem sideItem = (SideItem) obj;
            if (sideItem.side == Side.LEFT) {
                firstLeft = obj;
                break;
            }
        }
        if (firstLeft != null) {
            SideItem firstLeftItem = (SideItem) firstLeft;
            // The scan starts from the first LEFT item. Example: LEFT items (left 10, top 5) and
            // (left 30, top 2) give leftGroupMaxX 30 and leftGroupMinY 2.
            leftGroupMaxX = firstLeftItem.left;
            leftGroupMinY = firstLeftItem.top;
            for (Object obj : list) {
                SideItem sideItem = (SideItem) obj;
                if (sideItem.side == Side.LEFT) {
                    if (sideItem.top < leftGroupMinY) {
                        leftGroupMinY = sideItem.top;
                    }
                    if (sideItem.left > leftGroupMaxX) {
                        leftGroupMaxX = sideItem.left;
                    }
                }
            }
        }

        Object firstRight = null;
        for (Object obj : list) {
            SideItem sideItem = (SideItem) obj;
            if (sideItem.side == Side.RIGHT) {
                firstRight = obj;
                break;
            }
        }
        if (firstRight != null) {
            SideItem firstRightItem = (SideItem) firstRight;
            rightGroupMaxX = firstRightItem.left;
            rightGroupMinY = firstRightItem.top;
            for (Object obj : list) {
                SideItem sideItem = (SideItem) obj;
                if (sideItem.side == Side.RIGHT) {
                    if (sideItem.top < rightGroupMinY) {
                        rightGroupMinY = sideItem.top;
                    }
                    if (sideItem.left > rightGroupMaxX) {
                        rightGroupMaxX = sideItem.left;
                    }
                }
            }
        }
    }

    public final ListEntry getItem(int i) {
        List list = this.items;
        // Returns null for a null list or an index outside 0 to size-1.
        if (list == null || i < 0 || i >= list.size()) return null;
        return (ListEntry) list.get(i);
    }

    public final int getTotalCount() {
        List list = this.items;
        int sum = 0;
        // The items list must not be null. Example: SideItems holding 2, 0 and 3 entries give 5.
        for (Object obj : list) {
            sum += ((SideItem) obj).items.size();
        }
        return sum;
    }

    public final float getGroupMaxX(Side side) {
        if (side == Side.LEFT) {
            float leftGroupMaxX = this.leftGroupMaxX;
            // The sentinel means there are no LEFT items, so the RIGHT value is used, and with no
            // items on either side the result is -Float.MAX_VALUE. Example: only RIGHT items, the
            // largest left edge 50, gives 50 for LEFT.
            if (leftGroupMaxX == -3.4028235E38f) return this.rightGroupMaxX;
            return leftGroupMaxX;
        } else {
            float rightGroupMaxX = this.rightGroupMaxX;
            if (rightGroupMaxX == -3.4028235E38f) return this.leftGroupMaxX;
            return rightGroupMaxX;
        }
    }

    public final float getGroupMinY(Side side) {
        if (side == Side.LEFT) {
            float leftGroupMinY = this.leftGroupMinY;
            // Same fallback as getGroupMaxX, with Float.MAX_VALUE marking an empty side.
            if (leftGroupMinY == Float.MAX_VALUE) return this.rightGroupMinY;
            return leftGroupMinY;
        } else {
            float rightGroupMinY = this.rightGroupMinY;
            if (rightGroupMinY == Float.MAX_VALUE) return this.leftGroupMinY;
            return rightGroupMinY;
        }
    }
}
