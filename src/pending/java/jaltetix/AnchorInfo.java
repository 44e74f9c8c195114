package jaltetix;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * Anchor for a FlexboxLayoutManager layout pass: the adapter position and flex line to start from,
 * and the pixel coordinate of that start.
 */
public final class AnchorInfo {

    public final FlexboxLayoutManager layoutManager;

    public boolean valid;

    public int flexLinePosition;

    public int position;

    public int coordinate;

    public int perpendicularCoordinate;

    public boolean layoutFromEnd;

    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        perpendicularCoordinate = 0;
    }

    /**
     * Laying out from the end always uses the end after padding. Otherwise, when p() is false and
     * e is set, the start is mirrored to width minus start padding.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        if (!flexboxLayoutManager.p() && flexboxLayoutManager.e) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? flexboxLayoutManager.m.getEndAfterPadding()
                    : flexboxLayoutManager.getWidth() - flexboxLayoutManager.m
                            .getStartAfterPadding();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? flexboxLayoutManager.m.getEndAfterPadding()
                    : flexboxLayoutManager.m.getStartAfterPadding();
        }
    }

    /**
     * Resets the anchor. -1 positions and an Integer.MIN_VALUE coordinate mark it as unset.
     */
    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When b is 0, the direction comes from a: 1 under p(), 3 otherwise. For any other b, the
        // anchor is at the end only when b is 2.
        if (flexboxLayoutManager.p()) {
            int wrap = flexboxLayoutManager.b;
            if (wrap == 0) {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.a == 1;
            } else {
                anchorInfo.layoutFromEnd = wrap == 2;
            }
        } else {
            int wrap2 = flexboxLayoutManager.b;
            if (wrap2 == 0) {
                anchorInfo.layoutFromEnd = flexboxLayoutManager.a == 3;
            } else {
                anchorInfo.layoutFromEnd = wrap2 == 2;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        sb.append(this.assignedFromSavedState);
        sb.append('}');
        return sb.toString();
    }
}
