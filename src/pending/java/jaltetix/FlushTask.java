/*
 * Task whose a() calls Y on the connection's f0 with the stored start and end indices and true. An
 * IOException from that call goes to the connection's b instead of being thrown.
 */
package jaltetix;

import java.io.IOException;

public final class FlushTask extends Rj1 {
    public final int endIndex;
    public final int startIndex;
    public final a60 writer;

    public FlushTask(String str, a60 connection, int i, int i2) {
        super(str, true);
        this.writer = connection;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final long a() {
        int i = this.startIndex;
        int i2 = this.endIndex;
        a60 connection = this.writer;
        // getClass() throws NullPointerException at once when writer is null, before the try
        // block.
        connection.getClass();
        try {
            connection.f0.Y(i, i2, true);
        } catch (IOException e) {
            connection.b(e);
        }
        return -1;
    }
}
