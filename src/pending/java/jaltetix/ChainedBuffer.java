/*
 * Presents a queue of byte sources as one readable stream, with length holding the total of unread
 * bytes. Reads walk the head segments through an operation object. Each exhausted segment is
 * closed, or, once a mark is set, parked in finishedSegments so reset can restore it. discard sets
 * the mark and reset rewinds to it. peek(n) detaches the next n bytes as a separate source,
 * merging pieces from several segments into a new ChainedBuffer. Appending another ChainedBuffer
 * moves its segments across and then closes it.
 */
package jaltetix;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.util.ArrayDeque;

public final class ChainedBuffer extends AbstractByteReader {
   /**
    * These are shared operation objects that the public read methods below pass to readWith or
    * readUnchecked.
    */
   public static final ByteOp READ_UNSIGNED_BYTE_OP = new ByteOp(10);
   public static final AbstractMethodHandler SKIP_BYTES_OP = new AbstractMethodHandler(10);
   public static final ByteOp WRITE_BYTES_OP = new ByteOp(11);
   public static final AbstractMethodHandler WRITE_BUFFER_OP = new AbstractMethodHandler(11);
   public static final ByteOp WRITE_TO_STREAM_OP = new ByteOp(12);
   /**
    * Unread segments, head first; length equals the sum of their remaining sizes.
    */
   public final ArrayDeque segments;
   /**
    * Exhausted segments kept while marked so that reset can replay them; this stays null until
    * discard first runs.
    */
   public ArrayDeque finishedSegments;
   public int length;
   /**
    * Set by discard and never cleared in this class; while it is set, consumed segments are kept
    * instead of closed.
    */
   public boolean marked;

   public ChainedBuffer() {
      new ArrayDeque(2);
      this.segments = new ArrayDeque();
   }

   public ChainedBuffer(int segments) {
      new ArrayDeque(2);
      this.segments = new ArrayDeque(segments);
   }

   /**
    * Pops the exhausted head. When marked, the head is parked and the new head gets discard so its
    * current position becomes its mark; otherwise the head is closed.
    */
   public final void discardConsumed() throws IOException {
      if (this.marked) {
         this.finishedSegments.add((ByteSource)this.segments.remove());
         ByteSource next = (ByteSource)this.segments.peek();
         if (next != null) {
            next.discard();
         }
      } else {
         ((ByteSource)this.segments.remove()).close();
      }

   }

   /**
    * Moves n bytes through the operation across as many segments as needed and returns the
    * advanced offset; requireAvailable is called with n before any segment is touched.
    */
   public final int readWith(Decoder2 decoder, int n, Object buffer, int offset) throws IOException {
      requireAvailable(n);
      // An empty head left over from an earlier operation is dropped first, so the loop starts on
      // real data.
      if (!this.segments.isEmpty() && ((ByteSource)this.segments.peek()).size() == 0) {
         this.discardConsumed();
      }

      while(n > 0 && !this.segments.isEmpty()) {
         ByteSource s = (ByteSource)this.segments.peek();
         // For example, n of 10 over segments of 4 and 8 takes all 4 bytes and drops that segment,
         // then takes 6 from the next, leaving 2 and length reduced by 10.
         int num = Math.min(n, s.size());
         offset = decoder.decode(s, num, buffer, offset);
         n -= num;
         this.length -= num;
         if (((ByteSource)this.segments.peek()).size() == 0) {
            this.discardConsumed();
         }
      }

      // Bytes still owed at this point mean that length disagreed with the segments' actual sizes.
      if (n > 0) {
         throw new AssertionError("Failed executing read operation");
      } else {
         return offset;
      }
   }

   /**
    * Wraps IOException in AssertionError for the read methods whose signatures declare no checked
    * exception.
    */
   public final int readUnchecked(Decodable op, int n, Object buffer, int offset) {
      try {
         return this.readWith(op, n, buffer, offset);
      } catch (IOException e) {
         throw new AssertionError(e);
      }
   }

   /**
    * Adds bytes at the tail. If the buffer is marked and was empty, the new head gets discard so
    * the mark starts at its first byte.
    */
   public final void append(ByteSource source) {
      boolean markHead;
      if (this.marked && this.segments.isEmpty()) {
         markHead = true;
      } else {
         markHead = false;
      }

      // A ChainedBuffer source is flattened: its segments move over one by one, its length is
      // zeroed, and closing it then releases only its parked segments.
      if (source instanceof ChainedBuffer) {
         ChainedBuffer b = (ChainedBuffer)source;

         while(!b.segments.isEmpty()) {
            this.segments.add((ByteSource)b.segments.remove());
         }

         this.length += b.length;
         b.length = 0;
         b.close();
      } else {
         this.segments.add(source);
         this.length += source.size();
      }

      if (markHead) {
         ((ByteSource)this.segments.peek()).discard();
      }

   }

   @Override
   public final void close() {
      try {
         while(!this.segments.isEmpty()) {
            ((ByteSource)this.segments.remove()).close();
         }

         if (this.finishedSegments != null) {
            while(!this.finishedSegments.isEmpty()) {
               ((ByteSource)this.finishedSegments.remove()).close();
            }
         }
      } catch (Throwable t) {
         // A failure closing one segment propagates unchanged and stops the rest from being
         // closed.
         throw rethrow(t);
      }
   }

   @Override
   public final void discard() {
      try {
         ArrayDeque s = this.finishedSegments;
         if (s == null) {
            this.finishedSegments = new ArrayDeque(Math.min(this.segments.size(), 16));
         }

         while(!this.finishedSegments.isEmpty()) {
            ((ByteSource)this.finishedSegments.remove()).close();
         }

         this.marked = true;
         ByteSource head = (ByteSource)this.segments.peek();
         if (head != null) {
            head.discard();
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   @Override
   public final void readInto(ByteBuffer dst) {
      this.readUnchecked(WRITE_BUFFER_OP, dst.remaining(), dst, 0);
   }

   @Override
   public final void readFully(byte[] dst, int offset, int length) {
      this.readUnchecked(WRITE_BYTES_OP, length, dst, offset);
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final ByteSource peek(int n) throws IOException {
      // An n of zero or less returns the shared empty source and leaves the buffer unchanged.
      if (n <= 0) {
         return EmptyByteSource.EMPTY;
      } else {
         requireAvailable(n);
         this.length -= n;
         ByteSource out = null;
         ChainedBuffer tmp = null;
         int remaining = n;

         while(true) {
            ByteSource head = (ByteSource)this.segments.peek();
            int segSize = head.size();
            ByteSource extracted;
            // A segment larger than what is still needed is split through its own peek. A segment
            // that fits whole is taken as is, or copied out via peek when marked so the original
            // can be parked for reset.
            if (segSize > remaining) {
               extracted = head.peek(remaining);
               remaining = 0;
            } else {
               if (this.marked) {
                  extracted = head.peek(segSize);
                  this.discardConsumed();
               } else {
                  extracted = (ByteSource)this.segments.poll();
               }

               remaining -= segSize;
            }

            // The first piece is returned as is. A second piece wraps both in a new ChainedBuffer
            // sized for the remaining segments plus 2, capped at 16, or sized 2 when that piece
            // completes the request.
            if (out == null) {
               out = extracted;
            } else {
               if (tmp == null) {
                  int capacity;
                  if (remaining != 0) {
                     capacity = Math.min(this.segments.size() + 2, 16);
                  } else {
                     capacity = 2;
                  }

                  ChainedBuffer chain = new ChainedBuffer(capacity);
                  chain.append(out);
                  tmp = chain;
                  out = chain;
               }

               tmp.append(extracted);
            }

            if (remaining <= 0) {
               return out;
            }
         }
      }
   }

   @Override
   public final void skipBytes(int n) {
      this.readUnchecked(SKIP_BYTES_OP, n, null, 0);
   }

   @Override
   public final void writeTo(OutputStream stream, int length) throws IOException {
      this.readWith(WRITE_TO_STREAM_OP, length, stream, 0);
   }

   @Override
   public final boolean markSupported() {
      // Returns true only if every queued segment supports marks; an empty buffer returns true.
      for (ByteSource source : (ArrayDeque<ByteSource>)this.segments) {
         if (!source.markSupported()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int readUnsignedByte() {
      return this.readUnchecked(READ_UNSIGNED_BYTE_OP, 1, null, 0);
   }

   @Override
   public final void reset() {
      // Without an earlier discard there is no mark, so reset fails with InvalidMarkException.
      if (!this.marked) {
         throw new InvalidMarkException();
      } else {
         // The head rewinds and length gets back what had been consumed from it. Parked segments
         // then return to the front newest first, so their original order is restored, and each is
         // reset and counted back into length.
         ByteSource head = (ByteSource)this.segments.peek();
         if (head != null) {
            int start = head.size();
            head.reset();
            this.length += head.size() - start;
         }

         while(true) {
            head = (ByteSource)this.finishedSegments.pollLast();
            if (head == null) {
               return;
            }

            head.reset();
            this.segments.addFirst(head);
            this.length += head.size();
         }
      }
   }

   // Throws checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
