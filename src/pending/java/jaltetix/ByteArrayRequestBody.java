/*
 * Request body that writes length bytes of an array starting at offset, and reports length as its
 * content length.
 */
package jaltetix;

public final class ByteArrayRequestBody extends RequestBodyBase {
    public final byte[] bytes;
    public final MediaTypeInfo contentType;
    public final int length;
    public final int offset;

    /**
     * Length comes before offset here: (type, bytes, 10, 4) sends bytes 4 through 13.
     */
    public ByteArrayRequestBody(MediaTypeInfo contentType, byte[] bytes, int length, int offset) {
        this.contentType = contentType;
        this.length = length;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaTypeInfo contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        sink.write(this.bytes, this.offset, this.length);
    }
}
