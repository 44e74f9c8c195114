/*
 * Builds and merges three message shapes chosen by type: 0 gives a number plus a list, 1 gives a
 * list plus a count, and any other value gives a number plus one SampleMessage. value holds the
 * list or message and number holds the int. bits records which fields are set and, for the list
 * shapes, whether value is a private mutable copy. Each bit means something different per shape,
 * so one shape's build and merge methods must be used together. Lists are shared until an append
 * needs one, and are then copied once.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends SerializedForm {

    /**
     * Type 0: bit 1 means number is set and bit 2 means value is an owned ArrayList. Type 1: bit 1
     * means an owned list and bit 2 means count is set. Other types: bit 1 means number is set and
     * bit 2 means message is set.
     */
    public int bits;
    public final int type;
    public Object value = Collections.emptyList();
    /**
     * Stays -1 until a merge supplies a number or count, and the build methods copy it even when
     * its presence bit is clear.
     */
    public int number = -1;

    public MessageBuilder(int type) {
        this.type = type;
        // type 2 holds a single message, the other types hold a list
        if (type == 2) {
            this.value = SampleMessage.DEFAULT_INSTANCE;
        }
    }

    @Override
    public final ProtoMessage build() {
        switch (type) {
            case 0:
                RepeatedGroupMessage result = buildRepeated();
                if (result.isInitialized()) {
                    return result;
                }
                throw new MessageNotInitializedException();
            case 1:
                CountGroupMessage result1 = buildWithCount();
                if (result1.isInitialized()) {
                    return result1;
                }
                throw new MessageNotInitializedException();
            default:
                SingleGroupMessage result2 = buildSingle();
                if (result2.isInitialized()) {
                    return result2;
                }
                throw new MessageNotInitializedException();
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ProtoInput codedInputStream, KeyedRegistry keyedRegistry) throws ProtoParseException {
        int kind = this.type;
        switch (kind) {
            case 0: {
                RepeatedGroupMessage unfinished = null;
                RepeatedGroupMessage parsed;
                try {
                    try {
                        parsed = (RepeatedGroupMessage) RepeatedGroupMessage.PARSER.parsePartialFrom(codedInputStream, keyedRegistry);
                    } catch (ProtoParseException parseException) {
                        // The partial message is recorded and the exception rethrown, so the outer
                        // catch merges it; any other Throwable reaches that catch with unfinished
                        // still null and merges nothing.
                        unfinished = (RepeatedGroupMessage) parseException.unfinishedMessage;
                        throw parseException;
                    }
                } catch (Throwable e) {
                    // keep what was read before the failure
                    if (unfinished != null) {
                        mergeRepeated(unfinished);
                    }
                    throw e;
                }
                mergeRepeated(parsed);
                return this;
            }
            case 1: {
                CountGroupMessage unfinished = null;
                CountGroupMessage parsed;
                try {
                    try {
                        parsed = (CountGroupMessage) CountGroupMessage.PARSER.parsePartialFrom(codedInputStream, keyedRegistry);
                    } catch (ProtoParseException parseException) {
                        unfinished = (CountGroupMessage) parseException.unfinishedMessage;
                        throw parseException;
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeWithCount(unfinished);
                    }
                    throw e;
                }
                mergeWithCount(parsed);
                return this;
            }
            default: {
                SingleGroupMessage unfinished = null;
                SingleGroupMessage parsed;
                try {
                    try {
                        parsed = (SingleGroupMessage) SingleGroupMessage.PARSER.parsePartialFrom(codedInputStream, keyedRegistry);
                    } catch (ProtoParseException parseException) {
                        unfinished = (SingleGroupMessage) parseException.unfinishedMessage;
                        throw parseException;
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeSingle(unfinished);
                    }
                    throw e;
                }
                mergeSingle(parsed);
                return this;
            }
        }
    }

    @Override
    public final Object clone() {
        switch (type) {
            case 0:
                MessageBuilder messageBuilder = new MessageBuilder(0);
                messageBuilder.mergeRepeated(buildRepeated());
                return messageBuilder;
            case 1:
                MessageBuilder messageBuilder2 = new MessageBuilder(1);
                messageBuilder2.mergeWithCount(buildWithCount());
                return messageBuilder2;
            default:
                MessageBuilder messageBuilder3 = new MessageBuilder(2);
                messageBuilder3.mergeSingle(buildSingle());
                return messageBuilder3;
        }
    }

    @Override
    public final SerializedForm mergeFrom(BaseRequest request) {
        switch (this.type) {
            case 0:
                mergeRepeated((RepeatedGroupMessage) request);
                break;
            case 1:
                mergeWithCount((CountGroupMessage) request);
                break;
            default:
                mergeSingle((SingleGroupMessage) request);
                break;
        }
        return this;
    }

    public final SingleGroupMessage buildSingle() {
        SingleGroupMessage singleGroupResult = new SingleGroupMessage(this);
        int flags = this.bits;
        int type = 1;
        // bitField bit 1 mirrors the number bit and bit 2 mirrors the message bit; for example,
        // bits 3 gives bitField 3 and bits 2 gives bitField 2.
        if ((flags & 1) != 1) {
            type = 0;
        }
        singleGroupResult.number = this.number;
        int singleGroupFlags = type;
        if ((flags & 2) == 2)
            singleGroupFlags = type | 0x2;
        singleGroupResult.message = (SampleMessage) this.value;
        singleGroupResult.bitField = singleGroupFlags;
        return singleGroupResult;
    }

    public final RepeatedGroupMessage buildRepeated() {
        RepeatedGroupMessage repeatedGroupResult = new RepeatedGroupMessage(this);
        int flags = this.bits;
        int binaryField = 1;
        if ((flags & 1) != 1) {
            binaryField = 0;
        }
        repeatedGroupResult.number = this.number;
        // An owned list is wrapped as unmodifiable and the ownership bit is cleared, so the built
        // message's list cannot change under it; for example, bits 3 becomes 1 and bitField is 1.
        if ((flags & 2) == 2) {
            this.value = Collections.unmodifiableList((List) this.value);
            this.bits &= -3;
        }
        repeatedGroupResult.values = (List) this.value;
        repeatedGroupResult.bitField = binaryField;
        return repeatedGroupResult;
    }

    public final CountGroupMessage buildWithCount() {
        CountGroupMessage countGroupResult = new CountGroupMessage(this);
        int flags = this.bits;
        int type = 0;
        // Same freeze, using this shape's ownership bit 1, and the count bit 2 becomes bitField 1;
        // for example, bits 3 leaves bits at 2 and bitField at 1.
        if ((flags & 1) == 1) {
            this.value = Collections.unmodifiableList((List) this.value);
            this.bits &= -2;
        }
        countGroupResult.values = (List) this.value;
        if ((flags & 2) == 2)
            type = 1;
        countGroupResult.count = this.number;
        countGroupResult.bitField = type;
        return countGroupResult;
    }

    public final void mergeSingle(SingleGroupMessage singleGroup) {
        // Merging the default instance is a no-op, checked by identity.
        if (singleGroup == SingleGroupMessage.DEFAULT_INSTANCE) {
            return;
        } else {
            if ((singleGroup.bitField & 1) == 1) {
                int newOption = singleGroup.number;
                this.bits |= 1;
                this.number = newOption;
            }
            if ((singleGroup.bitField & 2) == 2) {
                SampleMessage option = singleGroup.message;
                // An existing non-default message is combined field by field through a fresh
                // SampleMessageBuilder, existing message first and then the incoming one;
                // otherwise the incoming message replaces it.
                if ((this.bits & 2) == 2 && (SampleMessage) this.value != SampleMessage.DEFAULT_INSTANCE) {
                    SampleMessageBuilder sampleBuilder = SampleMessageBuilder.create();
                    sampleBuilder.mergeFrom((SampleMessage) this.value);
                    sampleBuilder.mergeFrom(option);
                    this.value = sampleBuilder.build();
                } else {
                    this.value = option;
                }
                this.bits |= 2;
            }
            // Unknown fields accumulate across merges, this builder's first and then the incoming
            // ones.
            this.unknownFields = this.unknownFields.concat(singleGroup.unknownFields);
            return;
        }
    }

    public final void mergeRepeated(RepeatedGroupMessage repeatedGroup) {
        if (repeatedGroup == RepeatedGroupMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((repeatedGroup.bitField & 1) == 1) {
            int newOption = repeatedGroup.number;
            bits |= 1;
            number = newOption;
        }
        if (!repeatedGroup.values.isEmpty()) {
            // An empty list adopts the incoming list as it is and clears ownership, so the next
            // append copies it instead of writing into a list another message holds. For example,
            // ours [a] and incoming [b, c] with ownership clear copies [a] first and then yields
            // [a, b, c].
            if (((List) value).isEmpty()) {
                value = repeatedGroup.values;
                bits &= -3;
            } else {
                if ((bits & 2) != 2) {
                    value = new ArrayList((List) value);
                    bits |= 2;
                }
                ((List) value).addAll(repeatedGroup.values);
            }
        }
        unknownFields = unknownFields.concat(repeatedGroup.unknownFields);
    }

    public final void mergeWithCount(CountGroupMessage countGroup) {
        if (countGroup == CountGroupMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Mirrors mergeRepeated with bit 1 as the ownership bit; the count is taken after the list
        // and sets bit 2.
        if (!countGroup.values.isEmpty()) {
            if (((List) value).isEmpty()) {
                value = countGroup.values;
                bits &= -2;
            } else {
                if ((bits & 1) != 1) {
                    value = new ArrayList((List) value);
                    bits |= 1;
                }
                ((List) value).addAll(countGroup.values);
            }
        }
        if ((countGroup.bitField & 1) == 1) {
            int newOption = countGroup.count;
            bits |= 2;
            number = newOption;
        }
        unknownFields = unknownFields.concat(countGroup.unknownFields);
    }
}
