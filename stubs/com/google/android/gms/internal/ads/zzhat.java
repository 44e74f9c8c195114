// Stand-in for the Mobile Ads SDK's internal protobuf size helper (play-services-ads, which no registry
// here serves), as ValueUtils calls it: the size of a varint.
package com.google.android.gms.internal.ads;

public final class zzhat {
    private zzhat() {
    }

    /** The number of bytes of the varint encoding of the value (a negative int takes 5). */
    public static int zzD(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
