/*
 * Protobuf-style builder for RequestMessage with four fields: an EffectKind, a list of elements, a
 * ConditionExpression and a CallKind. Each field is tracked by a presence bit in bitField.
 * mergeFromMessage copies the fields another message has set, appending lists and merging nested
 * expressions. buildPartial snapshots the builder into a RequestMessage with its bits renumbered,
 * and build also requires isInitialized. create supplies the defaults that clone starts from
 * before merging in a partial build.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends SerializedForm {
    /**
     * Builder bits: 0x1 means behavior is set, 0x2 means elements is a private mutable copy, 0x4
     * means scope is set and 0x8 means mode is set.
     */
    public int bitField;
    public EffectKind behavior;
    public List elements;
    public ConditionExpression scope;
    public CallKind mode;

    public static MessageBuilder2 create() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.behavior = EffectKind.RETURNS_CONSTANT;
        builder.elements = Collections.emptyList();
        builder.scope = ConditionExpression.DEFAULT_INSTANCE;
        builder.mode = CallKind.AT_MOST_ONCE;
        return builder;
    }

    @Override
    public AbstractFlowSource build() {
        RequestMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Thrown when the built message reports that it is not initialized; buildPartial skips
        // this check.
        throw new UninitializedMessageException();
    }

    @Override
    public AbstractMessageBuilder mergeFrom(
            CodedInputStream input, KeyedRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        // On a parse failure, the partly read message is still merged in the finally block before
        // the exception propagates, so the builder keeps whatever was read.
        RequestMessage message = null;
        try {
            message = (RequestMessage) RequestMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            message = (RequestMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (message != null) mergeFromMessage(message);
        }
        return this;
    }

    @Override
    public Object clone() {
        MessageBuilder2 builder = create();
        // Going through buildPartial freezes the list, so the clone and this builder share one
        // unmodifiable list until either side appends and copies it.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public SerializedForm mergeFrom(BaseRequest request) {
        mergeFromMessage((RequestMessage) request);
        return this;
    }

    public final RequestMessage buildPartial() {
        RequestMessage result = new RequestMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // Message bits pack without the list bit: builder 0x1 stays 0x1, 0x4 becomes 0x2 and 0x8
        // becomes 0x4. For example, builder bits 0xD (0x1|0x4|0x8) give message bits 0x7.
        if ((from_bitField & 0x0001) == 0x0001) {
            to_bitField |= 0x0001;
        }
        result.mode = behavior;
        // Freezing the list and clearing 0x2 makes the next append in mergeFromMessage copy it
        // first, so a built message never sees later changes.
        if ((bitField & 0x0002) == 0x0002) {
            elements = Collections.unmodifiableList(elements);
            bitField = (bitField & ~0x0002);
        }
        result.items = elements;
        if ((from_bitField & 0x0004) == 0x0004) {
            to_bitField |= 0x0002;
        }
        result.details = scope;
        if ((from_bitField & 0x0008) == 0x0008) {
            to_bitField |= 0x0004;
        }
        result.policy = mode;
        result.bitField0 = to_bitField;
        return result;
    }

    public final void mergeFromMessage(RequestMessage other) {
        // Merging the shared default instance is a no-op.
        if (other == RequestMessage.DEFAULT_INSTANCE) return;
        if ((other.bitField0 & 0x0001) == 0x0001) {
            EffectKind value = other.mode;
            if (value == null) {
                throw null;
            }
            bitField |= 0x0001;
            behavior = value;
        }
        if (!other.items.isEmpty()) {
            // An empty builder list adopts the other message's list without copying. Bit 0x2 is
            // cleared so that a later append copies before writing.
            if (elements.isEmpty()) {
                elements = other.items;
                bitField = (bitField & ~0x0002);
            } else {
                // Copy-on-write: only the first append after adopting or freezing a list creates a
                // private ArrayList.
                if ((bitField & 0x0002) != 0x0002) {
                    elements = new ArrayList(elements);
                    bitField |= 0x0002;
                }
                elements.addAll(other.items);
            }
        }
        if ((other.bitField0 & 0x0002) == 0x0002) {
            ConditionExpression value = other.details;
            // When scope already holds a non-default value, the two expressions are merged through
            // ExpressionBuilder. Otherwise the incoming expression replaces scope outright.
            if ((bitField & 0x0004) == 0x0004
                    && this.scope != ConditionExpression.DEFAULT_INSTANCE) {
                ExpressionBuilder builder = ExpressionBuilder.create();
                builder.mergeFromMessage(this.scope);
                builder.mergeFromMessage(value);
                this.scope = builder.buildPartial();
            } else {
                this.scope = value;
            }
            bitField |= 0x0004;
        }
        if ((other.bitField0 & 0x0004) == 0x0004) {
            CallKind value = other.policy;
            // A set policy holding null throws NullPointerException after the earlier fields of
            // this merge have already been applied.
            if (value == null) {
                throw null;
            }
            bitField |= 0x0008;
            mode = value;
        }
        // Unknown fields accumulate across merges instead of being replaced.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
