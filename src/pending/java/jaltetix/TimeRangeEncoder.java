/*
 * Encoder that writes a TimeRange as two long fields, startMs and endMs, through a
 * FieldValueWriter. The static block builds each field's descriptor from an ImageCompressor whose
 * quality is set to 1 for startMs and 2 for endMs, turned into a tag map that is made
 * unmodifiable.
 */
package jaltetix;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements Encoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        ImageCompressor startCompressor = ImageCompressor.createDefault();
        startCompressor.quality = 1;
        HashMap startMap = Tag.intrinsic(ProtoTag.class, startCompressor.build());
        startMsDescriptor = new FieldDescriptor("startMs", Tag.unmodifiable(startMap));
        ImageCompressor endCompressor = ImageCompressor.createDefault();
        endCompressor.quality = 2;
        HashMap endMap = Tag.intrinsic(ProtoTag.class, endCompressor.build());
        endMsDescriptor = new FieldDescriptor("endMs", Tag.unmodifiable(endMap));
    }

    @Override
    public final void encode(Object model, Object writer) throws IOException {
        // Both casts throw ClassCastException if the model is not a TimeRange or the writer is not
        // a FieldValueWriter.
        TimeRange timeRange = (TimeRange) model;
        FieldValueWriter fieldValueWriter = (FieldValueWriter) writer;
        long startMs = timeRange.startMs;
        // startMs is written before endMs, each with its own descriptor.
        fieldValueWriter.writeLong(startMsDescriptor, startMs);
        fieldValueWriter.writeLong(endMsDescriptor, timeRange.endMs);
    }
}
