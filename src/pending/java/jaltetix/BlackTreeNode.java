/*
 * A black node in a red-black tree whose subtree size is computed on first request and then
 * cached. copy returns a new black node, and setLeft is refused once the size is cached.
 */
package jaltetix;

public final class BlackTreeNode extends ValueTreeNode {
    /**
     * -1 marks the size as not yet computed.
     */
    public int sizeCache = -1;

    public BlackTreeNode(Object key, Object value, TreeNode left, TreeNode right) {
        super(key, value, left, right);
    }

    // Size is computed once and cached; the left child may not change afterwards
    @Override
    public final int size() {
        if (this.sizeCache == -1) {
            // Counts this node plus both subtrees, which are assumed non-null here.
            this.sizeCache = 1 + this.left.size() + this.right.size();
        }
        return this.sizeCache;
    }

    @Override
    public final ValueTreeNode copy(Object key, Object value, TreeNode left, TreeNode right) {
        // Each null argument keeps this node's own field, so passing all nulls gives a black node
        // with identical contents.
        return new BlackTreeNode((key == null) ? this.key : key, (value == null) ? this.value : value,
                (left == null) ? this.left : left, (right == null) ? this.right : right);
    }

    @Override
    public final NodeColor getColor() {
        return NodeColor.BLACK;
    }

    @Override
    public final boolean isRed() {
        return false;
    }

    @Override
    public final void setLeft(ValueTreeNode left) {
        if (this.sizeCache != -1) {
            throw new IllegalStateException("Can't set left after using size");
        }
        this.left = left;
    }
}
