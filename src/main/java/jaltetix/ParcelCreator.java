/*
 * Rebuilds three parcelable kinds from a Parcel, picking the kind by the type fixed at
 * construction. Each case must read fields in exactly the order and with the same primitive types
 * the matching class writes them, because a Parcel carries no field names and one misread shifts
 * every later value. An unknown type throws IllegalStateException from both methods.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

/**
 * Declared nowhere in the first commit: the Parcelable.Creator its parcelables share, chosen by type
 * (written from its callers; each reads the fields in the order the class's writeToParcel writes them).
 * 11: RequestKey, 17: FlexLayoutParams, 18: AnchorSavedState.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (this.type) {
            case 11: {
                String key = in.readString();
                int size = in.readInt();
                // The count read first sizes the map and bounds the loop. Each entry is a key
                // string followed by a value string, and a repeated key keeps the later value.
                LinkedHashMap extras = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    extras.put(in.readString(), in.readString());
                }
                return new RequestKey(key, extras);
            }
            case 17: {
                // The zero width and height given here are replaced by the last two reads, which
                // come after the four margins.
                FlexLayoutParams p = new FlexLayoutParams(0, 0);
                p.flexGrow = in.readFloat();
                p.flexShrink = in.readFloat();
                p.alignSelf = in.readInt();
                p.flexBasisPercent = in.readFloat();
                p.minWidth = in.readInt();
                p.minHeight = in.readInt();
                p.maxWidth = in.readInt();
                p.maxHeight = in.readInt();
                // The wrap flag travels as one byte, and any nonzero byte reads as true.
                p.wrapBefore = in.readByte() != 0;
                p.bottomMargin = in.readInt();
                p.leftMargin = in.readInt();
                p.rightMargin = in.readInt();
                p.topMargin = in.readInt();
                p.height = in.readInt();
                p.width = in.readInt();
                return p;
            }
            case 18: {
                AnchorSavedState s = new AnchorSavedState();
                s.anchorPosition = in.readInt();
                s.anchorOffset = in.readInt();
                return s;
            }
            default:
                throw new IllegalStateException("No parcelable of type " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 11:
                return new RequestKey[size];
            case 17:
                return new FlexLayoutParams[size];
            case 18:
                return new AnchorSavedState[size];
            default:
                throw new IllegalStateException("No parcelable of type " + this.type);
        }
    }
}
