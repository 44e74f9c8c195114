/*
 * A protocol-buffer message with four fields. Field 1 is an InvocationMode enum, field 2 is a
 * repeated list of RequestDetails, field 3 is one RequestDetails and field 4 is a DeliveryPolicy
 * enum. The stream constructor parses wire data into these fields and keeps unrecognised data as
 * raw unknown-field bytes. getPriority computes and caches the encoded size, bind writes the
 * fields in field-number order, and isInitialized checks nested messages and caches the answer.
 * bitField0 records which singular fields were present, and only those are sized or written.
 */
package jaltetix;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestMessage extends BaseRequest {
   public static final MessageParser3 PARSER = new MessageParser3(6);
   public static final RequestMessage DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 is mode, 2 is details and 4 is policy. The repeated items field has no bit.
    */
   public int bitField0;
   public InvocationMode mode;
   public List items;
   public RequestDetails details;
   public DeliveryPolicy policy;
   public final ByteString2 unknownFields;
   /**
    * Cached isInitialized answer, where -1 means not yet computed, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized;
   /**
    * This is -1 until getPriority first computes the encoded size.
    */
   public int memoizedSize;

   /**
    * This constructor leaves mode, items, details and policy null. The static block fills them in
    * for the default instance.
    */
   public RequestMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = ByteString2.EMPTY;
   }

   public RequestMessage(CodedInputStream input, KeyedRegistry registry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // Defaults are set before parsing, so fields missing from the input read as their defaults.
      this.mode = InvocationMode.RETURNS_CONSTANT;
      this.items = Collections.emptyList();
      this.details = RequestDetails.DEFAULT_INSTANCE;
      this.policy = DeliveryPolicy.AT_MOST_ONCE;
      ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
      CodedOutputStream3 unknownFieldsStream = CodedOutputStream3.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Local flags for repeated fields whose shared empty list has been replaced by a mutable
      // one. Bit 2 stands for items.
      int mutableBits = 0;

      try {
         while (!done) {
            // A tag is the field number shifted left by three plus the wire type. So 8 is field 1
            // as a varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited and 32
            // is field 4 as a varint. A tag of 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
               done = true;
            } else if (tag == 8) {
               int rawValue = input.readEnum();
               InvocationMode value = InvocationMode.valueOf(rawValue);
               if (value == null) {
                  // unrecognised enum values are kept as unknown fields
                  unknownFieldsStream.writeRawVarint32(tag);
                  unknownFieldsStream.writeRawVarint32(rawValue);
               } else {
                  this.bitField0 |= 1;
                  this.mode = value;
               }
            } else if (tag == 18) {
               // The first element swaps the shared empty list for a new ArrayList, and later
               // elements reuse that list.
               if ((mutableBits & 2) != 2) {
                  this.items = new ArrayList();
                  mutableBits |= 2;
               }
               this.items.add(input.readMessage(RequestDetails.PARSER, registry));
            } else if (tag == 26) {
               RequestDetailsBuilder detailsBuilder;
               // A repeated occurrence of field 3 is merged into the value read earlier rather
               // than replacing it. The first occurrence has no earlier value, so the builder
               // stays null.
               if ((this.bitField0 & 2) == 2) {
                  detailsBuilder = RequestDetailsBuilder.create();
                  detailsBuilder.mergeFromMessage(this.details);
               } else {
                  detailsBuilder = null;
               }

               RequestDetails parsed = (RequestDetails) input.readMessage(RequestDetails.PARSER, registry);
               this.details = parsed;
               if (detailsBuilder != null) {
                  // merge with the value read earlier for the same field
                  detailsBuilder.mergeFromMessage(parsed);
                  this.details = detailsBuilder.buildPartial();
               }

               this.bitField0 |= 2;
            } else if (tag == 32) {
               int rawValue = input.readEnum();
               DeliveryPolicy value = DeliveryPolicy.valueOf(rawValue);
               // Unrecognised policy numbers are kept as unknown fields, the same as for mode.
               if (value == null) {
                  unknownFieldsStream.writeRawVarint32(tag);
                  unknownFieldsStream.writeRawVarint32(rawValue);
               } else {
                  this.bitField0 |= 4;
                  this.policy = value;
               }
            } else if (!input.skipField(tag, unknownFieldsStream)) {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message is attached to the exception, so whatever was read before the
         // error stays reachable from it.
         e.unfinishedMessage = this;
         throw e;
      } catch (IOException e) {
         // Any other I/O error is rethrown as InvalidProtocolBufferException with the same message
         // and the partial message attached.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
         wrapped.unfinishedMessage = this;
         throw wrapped;
      } finally {
         // This also runs when parsing fails, so a replaced items list always ends up read-only.
         if ((mutableBits & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            unknownFieldsStream.flush();
         } catch (IOException e) {
            ;
         } finally {
            // unknownFields is final, and assigning it in the innermost finally sets it exactly
            // once on every path, including after a flush error.
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
      }
   }

   /**
    * Takes only the unknown fields from the builder. This constructor does not set the other
    * fields.
    */
   public RequestMessage(SerializedForm builder) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final int getPriority() {
      int size = this.memoizedSize;
      // Repeat calls return the cached size without walking the fields again.
      if (size != -1) {
         return size;
      } else {
         int index = 0;
         if ((this.bitField0 & 1) == 1) {
            // An enum field with a number below 128 costs 2 bytes, one for the tag and one for the
            // value.
            size = CodedOutputStream3.computeEnumSize(1, this.mode.getNumber());
         } else {
            size = 0;
         }

         while(true) {
            if (index < this.items.size()) {
               // Each element adds its own tag, length prefix and body, because every element is
               // written as a separate field-2 entry.
               size = CodedOutputStream3.computeMessageSize(2, (AbstractFlowSource)this.items.get(index)) + size;
               ++index;
               continue;
            }

            if ((this.bitField0 & 2) == 2) {
               size += CodedOutputStream3.computeMessageSize(3, this.details);
            }

            if ((this.bitField0 & 4) == 4) {
               size = CodedOutputStream3.computeEnumSize(4, this.policy.getNumber()) + size;
            }

            // Unknown bytes are written back verbatim, so they count in full.
            size += this.unknownFields.size();
            this.memoizedSize = size;
            return size;
         }
      }
   }

   @Override
   public final AbstractMessageBuilder getPrimaryValue() {
      return MessageBuilder2.create();
   }

   @Override
   public final AbstractMessageBuilder getSecondaryValue() {
      MessageBuilder2 builder = MessageBuilder2.create();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final void bind(CodedOutputStream3 output) {
      // Called for its side effect of filling memoizedSize before anything is written.
      this.getPriority();
      if ((this.bitField0 & 1) == 1) {
         output.writeEnum(1, this.mode.getNumber());
      }

      int index;
      for(index = 0; index < this.items.size(); ++index) {
         output.writeMessage(2, (AbstractFlowSource)this.items.get(index));
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeMessage(3, this.details);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeEnum(4, this.policy.getNumber());
      }

      // Unknown fields are appended after all known fields, so their original positions among the
      // known fields are not kept.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         // Items are checked first, and the first uninitialised one caches false.
         for(int index = 0; index < this.items.size(); ++index) {
            if (!((RequestDetails)this.items.get(index)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         // details is checked only if it was present in the input.
         if ((this.bitField0 & 2) == 2 && !this.details.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   static {
      // Built with the no-argument constructor and then given a default for every field, since
      // that constructor leaves them null.
      RequestMessage defaultInstance = new RequestMessage();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.mode = InvocationMode.RETURNS_CONSTANT;
      defaultInstance.items = Collections.emptyList();
      defaultInstance.details = RequestDetails.DEFAULT_INSTANCE;
      defaultInstance.policy = DeliveryPolicy.AT_MOST_ONCE;
   }
}
