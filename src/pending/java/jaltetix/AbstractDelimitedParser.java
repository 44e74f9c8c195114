/*
 * Reads one length-prefixed message from a byte stream: a varint size, then exactly that many
 * bytes parsed by the concrete subclass. If the stream ends before the prefix, the result is null.
 * A bad or truncated prefix, an I/O error, a wrong last tag or an uninitialized message all
 * surface as InvalidMessageException; the last two carry the partly built message. Because of the
 * cast below, every subclass must also be a DelimitedMessageParser.
 */
package jaltetix;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractDelimitedParser implements ParserInterface {
   static {
      // Reading this field forces KeyedRegistry's class to initialise before any parse runs.
      int registryState = KeyedRegistry.registryState;
   }

   public final AbstractFlowSource parseDelimitedFrom(ByteArrayInputStream input, KeyedRegistry extensionRegistry) {
      try {
         DoNotParseStamp message;
         parse: {
            int size;
            try {
               size = input.read();
               // A result of -1 here means the stream ended cleanly between messages, which is
               // reported as null rather than as an error.
               if (size == -1) {
                  message = null;
                  break parse;
               }

               // Decodes the varint length prefix.
               if ((size & 0x80) != 0) {
                  // Only the low 7 bits of the first byte are kept, and each later byte adds 7
                  // more bits at a rising shift; for example, bytes 0xAC 0x02 give 0x2C | (2 << 7)
                  // = 300.
                  size &= 0x7f;
                  int shift = 7;
                  varint: while (true) {
                     // From a shift of 32 on, further bytes cannot change the int size, so they
                     // are read and dropped. After ten bytes in all, a byte that still has its
                     // continuation bit set makes the varint malformed.
                     if (shift >= 32) {
                        for (; shift < 64; shift += 7) {
                           int next = input.read();
                           if (next == -1) {
                              throw InvalidMessageException.truncated();
                           }

                           if ((next & 0x80) == 0) {
                              break varint;
                           }
                        }

                        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
                     }

                     int next = input.read();
                     if (next == -1) {
                        throw InvalidMessageException.truncated();
                     }

                     size |= (next & 0x7f) << shift;
                     if ((next & 0x80) == 0) {
                        break;
                     }

                     shift += 7;
                  }
               }
            } catch (IOException e) {
               throw new InvalidMessageException(e.getMessage());
            }

            // Reads are capped at size, so the subclass cannot consume bytes that belong to the
            // next message.
            LimitedInputStream limitedInput = new LimitedInputStream(input, size, 2);
            CodedReader codedInput = new CodedReader(limitedInput);
            message = ((DelimitedMessageParser)this).parseMessage(codedInput, extensionRegistry);

            try {
               if (false) {
                  throw (InvalidMessageException)null;
               }

               // This requires that parsing stopped at the end of the limited input (last tag 0);
               // a mismatch is rethrown with the partial message attached.
               codedInput.checkLastTagWas(0);
            } catch (InvalidMessageException e) {
               e.unfinishedMessage = message;
               throw e;
            }
         }

         // A parsed message that reports itself uninitialized is rejected, with the message
         // attached to the exception.
         if (message != null && !message.isInitialized()) {
            Throwable cause = new UninitializedException();
            InvalidMessageException e = new InvalidMessageException(cause.getMessage());
            e.unfinishedMessage = message;
            throw e;
         }

         return message;
      } catch (Throwable t) {
         // Anything thrown, including checked exceptions, is rethrown unchanged rather than
         // wrapped.
         throw rethrow(t);
      }
   }

   // Throws checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
