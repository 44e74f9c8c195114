package jaltetix;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.logging.Logger;

/**
 * Serializes the message lazily. It is held until the first read, then either written straight
 * into the caller's buffer or turned into a byte array stream.
 */
public final class MessageInputStream extends InputStream implements MessageSource, TaskMarker {
    public ByteArrayInputStream byteStream;
    public Message2 message;
    public final ConfigMarker schema;

    public MessageInputStream(Message2 message,
            ConfigMarker schema) {
        this.message = message;
        this.schema = schema;
    }

    @Override
    public final int available() {
        Message2 message =
                this.message;
        // Before serialization this reports the full message size; afterwards it reports the bytes
        // left.
        if (message != null) {
            return message.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override
    public final int read() {
        if (this.message != null) {
            // A single-byte read serializes the whole message once and clears it, so it is never
            // serialized twice.
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        Message2 message =
                this.message;
        if (message == null) {
            ByteArrayInputStream byteArrayInputStream = this.byteStream;
            if (byteArrayInputStream != null) {
                return byteArrayInputStream.read(bArr, i, i2);
            }
            return -1;
        }
        int serializedSize = message.getSerializedSize();
        // An empty message ends the stream at once.
        if (serializedSize == 0) {
            this.message = null;
            this.byteStream = null;
            return -1;
        }
        // When the whole message fits, it is written directly into bArr at offset i and the stream
        // is finished. For example, size 40 and i2 64 returns 40.
        if (i2 >= serializedSize) {
            Logger logger = CodedOutputStream4.LOGGER;
            ByteArrayOutput byteArrayOutputStream = new ByteArrayOutput(bArr, i, serializedSize);
            this.message.writeTo(byteArrayOutputStream);
            // The writer must fill exactly serializedSize bytes.
            if (byteArrayOutputStream.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            this.message = null;
            this.byteStream = null;
            return serializedSize;
        }
        // Otherwise the stream falls back to a byte copy and returns at most i2 bytes now.
        this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
        this.message = null;
        ByteArrayInputStream byteArrayInputStream2 = this.byteStream;
        if (byteArrayInputStream2 != null) {
            return byteArrayInputStream2.read(bArr, i, i2);
        }
        return -1;
    }
}
