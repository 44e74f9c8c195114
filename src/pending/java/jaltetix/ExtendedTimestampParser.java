/*
 * Callback run for each zip extra-field header with its id and data size, reading extended
 * timestamp fields from the source. Only the matching id is read; any other header returns at once
 * without consuming bytes. Times it parses go into the three shared ObjectRef holders.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
    public final BufferedSource source;
    public final ObjectRef modTime;
    public final ObjectRef accessTime;
    public final ObjectRef createTime;

    public ExtendedTimestampParser(RawSource rawSource, ObjectRef objectRef, ObjectRef objectRef2, ObjectRef objectRef3) {
        super(2);
        this.source = rawSource;
        this.modTime = objectRef;
        this.accessTime = objectRef2;
        this.createTime = objectRef3;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            int intValue = ((Number) headerId).intValue();
            long longValue = ((Number) dataSize).longValue();
            // 0x5455: extended timestamp extra field
            if (intValue == 21589) {
                int i = 1;
                // At least the one flag byte must be present before anything is read.
                if (longValue < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                BufferedSource bufferedSource = this.source;
                byte flags = bufferedSource.readByte();
                // Flag bits 0, 1 and 2 mark the modification, access and creation times; i doubles
                // as the creation flag.
                boolean z = (flags & 1) == 1;
                boolean z2 = (flags & 2) == 2;
                if ((flags & 4) != 4) {
                    i = 0;
                }
                // The needed size is the flag byte plus 4 for each time present; flags 0b011 give
                // 1 + 4 + 4 = 9.
                long j = z ? 5L : 1L;
                if (z2) {
                    j += 4;
                }
                if (i != 0) {
                    j += 4;
                }
                if (longValue < j) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                if (z) {
                    // Each time is a little-endian int multiplied by 1000L in long arithmetic,
                    // which turns seconds into milliseconds without int overflow.
                    this.modTime.element = Long.valueOf(bufferedSource.readIntLe() * 1000L);
                }
                if (z2) {
                    this.accessTime.element = Long.valueOf(bufferedSource.readIntLe() * 1000L);
                }
                if (i != 0) {
                    this.createTime.element = Long.valueOf(bufferedSource.readIntLe() * 1000L);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Rethrows the caught error unchanged, including the checked IOException that invoke
            // cannot declare.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
