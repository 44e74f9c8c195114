/*
 * Reads unsigned bytes in order from a ByteBuffer and throws EndOfDataException when none remain.
 * readShort returns one byte widened to 0..255, and readInt joins two such reads, high byte first,
 * into a 16-bit value. skip and rewind move the position, while peekShort reads at an absolute
 * index without moving it.
 */
package jaltetix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class N90 implements ByteSource2, fB
{
    public final ByteBuffer buffer;
    
    public N90(final ByteBuffer byteBuffer, final int n) {
        this.buffer = byteBuffer;
    }
    
    public N90(final byte[] array, final int n) {
        // Wraps the array as big-endian and limits reading to its first n bytes.
        this.buffer = (ByteBuffer)ByteBuffer.wrap(array).order(ByteOrder.BIG_ENDIAN).limit(n);
    }
    
    public N90(final ByteBuffer buffer) {
        (this.buffer = buffer).order(ByteOrder.BIG_ENDIAN);
    }
    
    @Override
    public void release() {
    }
    
    @Override
    public int readInt() throws EndOfDataException {
        // For bytes 0x12 then 0x34 this yields 0x1234, because Java evaluates the left read first.
        return this.readShort() << 8 & 0xFFFF00 | (this.readShort() & 0xFFFF);
    }
    
    @Override
    public Object rewind() {
        return this.buffer.position(0);
    }
    
    @Override
    public short readShort() throws EndOfDataException {
        if (this.buffer.remaining() >= 1) {
            return (short)(this.buffer.get() & 0xFF);
        }
        throw new EndOfDataException();
    }
    
    // Returns -1 when fewer than two bytes remain past the offset.
    public short peekShort(final int n) {
        if (this.buffer.remaining() - n >= 2) {
            return this.buffer.getShort(n);
        }
        return -1;
    }
    
    @Override
    public long skip(long min) {
        // Clamps the skip to what remains: asking for 10 with 4 left advances 4 and returns 4.
        min = Math.min(this.buffer.remaining(), min);
        final ByteBuffer buffer = this.buffer;
        buffer.position((int)min + buffer.position());
        return min;
    }
}
