/*
 * Builds and merges one of four repeated-field message types, fixed per builder by valueCase: 0 is
 * ItemListMessage, 1 ProtoMessage3, 2 RecordListMessage, and any other value RepeatedBytesMessage.
 * Merging collects the source list into items. While the builder is empty it reuses the source's
 * list, and it copies only when a second non-empty list must be appended. Bit 0 of bitField0
 * records that items is a private mutable copy. Building freezes that copy and shares it with the
 * new message.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builder for four list-carrying message types, selected by valueCase. */
public final class OneofMessageBuilder extends SerializedForm {
	/**
	 * Bit 0 set means items is a copy this builder owns and may append to; clear means items may
	 * be shared with a message and must be copied before it changes.
	 */
	private int bitField0;
	public final int valueCase;

	public List items = Collections.emptyList();

	public OneofMessageBuilder(int valueCase) {
		this.valueCase = valueCase;
		// Variant three casts items to ByteStringList, so only case 3 starts from the empty
		// ByteStringArrayList. The other cases keep an empty immutable list, which merges replace
		// rather than modify.
		switch (valueCase) {
			case 3:
				items = ByteStringArrayList.EMPTY;
				break;
		}
	}

	@Override
	public final SerializedForm mergeFrom(BaseRequest request) {
		// The request is cast to this builder's variant, so a message of another type throws
		// ClassCastException.
		switch (valueCase) {
			case 0:
				mergeVariantZero((ItemListMessage) request);
				break;
			case 1:
				mergeVariantOne((ProtoMessage3) request);
				break;
			case 2:
				mergeVariantTwo((RecordListMessage) request);
				break;
			default:
				mergeVariantThree((RepeatedBytesMessage) request);
				break;
		}

		return this;
	}

	// A partly parsed message is still merged before the failure is rethrown.
	@Override
	public final AbstractMessageBuilder mergeFrom(CodedInputStream in, KeyedRegistry extensionRegistry) throws InvalidProtocolBufferException {
		switch (valueCase) {
			case 0: {
				ItemListMessage partial = null;
				ItemListMessage parsed;
				try {
					try {
						parsed = (ItemListMessage) ItemListMessage.PARSER.parsePartialFrom(in, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						// parsePartialFrom skips the required-field check, and on a protocol error
						// the exception carries what was read before the failure.
						partial = (ItemListMessage) e.unfinishedMessage;
						throw e;
					}
				} catch (Throwable e) {
					// Only protocol errors set partial, so any other failure from the parser
					// merges nothing before being rethrown.
					if (partial != null) {
						mergeVariantZero(partial);
					}
					throw e;
				}
				mergeVariantZero(parsed);
				break;
			}
			case 1: {
				ProtoMessage3 partial = null;
				ProtoMessage3 parsed;
				try {
					try {
						parsed = (ProtoMessage3) ProtoMessage3.EMPTY_PARSER.parsePartialFrom(in, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						partial = (ProtoMessage3) e.unfinishedMessage;
						throw e;
					}
				} catch (Throwable e) {
					if (partial != null) {
						mergeVariantOne(partial);
					}
					throw e;
				}
				mergeVariantOne(parsed);
				break;
			}
			case 2: {
				RecordListMessage partial = null;
				RecordListMessage parsed;
				try {
					try {
						parsed = (RecordListMessage) RecordListMessage.PARSER.parsePartialFrom(in, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						partial = (RecordListMessage) e.unfinishedMessage;
						throw e;
					}
				} catch (Throwable e) {
					if (partial != null) {
						mergeVariantTwo(partial);
					}
					throw e;
				}
				mergeVariantTwo(parsed);
				break;
			}
			default: {
				RepeatedBytesMessage partial = null;
				RepeatedBytesMessage parsed;
				try {
					try {
						parsed = (RepeatedBytesMessage) RepeatedBytesMessage.PARSER.parsePartialFrom(in, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						partial = (RepeatedBytesMessage) e.unfinishedMessage;
						throw e;
					}
				} catch (Throwable e) {
					if (partial != null) {
						mergeVariantThree(partial);
					}
					throw e;
				}
				mergeVariantThree(parsed);
				break;
			}
		}

		return this;
	}

	@Override
	public final AbstractFlowSource build() {
		switch (valueCase) {
			case 0: {
				ItemListMessage variant = buildVariantZero();
				// This is the required-field check that parsePartialFrom skipped; an incomplete
				// message throws here instead of being returned.
				if (!variant.isInitialized()) {
					throw new UninitializedMessageException();
				}
				return variant;
			}
			case 1: {
				ProtoMessage3 variant = buildVariantOne();
				if (!variant.isInitialized()) {
					throw new UninitializedMessageException();
				}
				return variant;
			}
			case 2: {
				RecordListMessage variant = buildVariantTwo();
				if (!variant.isInitialized()) {
					throw new UninitializedMessageException();
				}
				return variant;
			}
			default: {
				RepeatedBytesMessage variant = buildVariantThree();
				if (!variant.isInitialized()) {
					throw new UninitializedMessageException();
				}
				return variant;
			}
		}
	}

	@Override
	public final Object clone() {
		OneofMessageBuilder clone = null;
		switch (valueCase) {
			case 0:
				clone = new OneofMessageBuilder(0);
				// Building first freezes items and clears bit 0, so the empty clone adopts that
				// read-only list and both builders copy it before their next append.
				clone.mergeVariantZero(buildVariantZero());
				break;
			case 1:
				clone = new OneofMessageBuilder(1);
				clone.mergeVariantOne(buildVariantOne());
				break;
			case 2:
				clone = new OneofMessageBuilder(2);
				clone.mergeVariantTwo(buildVariantTwo());
				break;
			default:
				clone = new OneofMessageBuilder(3);
				clone.mergeVariantThree(buildVariantThree());
				break;
		}

		return clone;
	}

	public final ItemListMessage buildVariantZero() {
		ItemListMessage variant = new ItemListMessage(this);
		// An owned copy is wrapped read-only and the bit is cleared, so later merges copy again
		// instead of changing the list this message now holds.
		if ((bitField0 & 0x00000001) == 0x00000001) {
			items = Collections.unmodifiableList(items);
			bitField0 = (bitField0 & ~0x00000001);
		}

		variant.items = items;
		return variant;
	}

	public final ProtoMessage3 buildVariantOne() {
		ProtoMessage3 variant = new ProtoMessage3(this);
		if ((bitField0 & 0x00000001) == 0x00000001) {
			items = Collections.unmodifiableList(items);
			bitField0 = (bitField0 & ~0x00000001);
		}

		variant.entries = items;
		return variant;
	}

	public final RepeatedBytesMessage buildVariantThree() {
		RepeatedBytesMessage variant = new RepeatedBytesMessage(this);
		if ((bitField0 & 0x00000001) == 0x00000001) {
			// The byte-string list supplies its own read-only view in place of
			// Collections.unmodifiableList.
			items = ((ByteStringList) items).getUnmodifiableView();
			bitField0 = (bitField0 & ~0x00000001);
		}

		variant.items = (ByteStringList) items;
		return variant;
	}

	public final RecordListMessage buildVariantTwo() {
		RecordListMessage variant = new RecordListMessage(this);
		if ((bitField0 & 0x00000001) == 0x00000001) {
			items = Collections.unmodifiableList(items);
			bitField0 = (bitField0 & ~0x00000001);
		}

		variant.records = items;
		return variant;
	}

	public final void mergeVariantZero(ItemListMessage variant) {
		// The shared default instance is skipped entirely, its unknown fields included.
		if (variant == ItemListMessage.DEFAULT_INSTANCE) {
			return;
		}

		if (!variant.items.isEmpty()) {
			if (items.isEmpty()) {
				// For example, merging [a, b] into an empty builder adopts that list with bit 0
				// clear. Merging [c] next copies it into a new ArrayList, sets bit 0 and appends,
				// giving [a, b, c].
				items = variant.items;
				bitField0 = (bitField0 & ~0x00000001);
			} else {
				if ((bitField0 & 0x00000001) != 0x00000001) {
					items = new ArrayList(items);
					bitField0 |= 0x00000001;
				}

				items.addAll(variant.items);
			}
		}

		// Unknown fields are concatenated even when the source list is empty.
		unknownFields = unknownFields.concat(variant.unknownFields);
	}

	public final void mergeVariantOne(ProtoMessage3 variant) {
		if (variant == ProtoMessage3.DEFAULT_INSTANCE) {
			return;
		}

		if (!variant.entries.isEmpty()) {
			if (items.isEmpty()) {
				items = variant.entries;
				bitField0 = (bitField0 & ~0x00000001);
			} else {
				if ((bitField0 & 0x00000001) != 0x00000001) {
					items = new ArrayList(items);
					bitField0 |= 0x00000001;
				}

				items.addAll(variant.entries);
			}
		}

		unknownFields = unknownFields.concat(variant.unknownFields);
	}

	public final void mergeVariantThree(RepeatedBytesMessage variant) {
		if (variant == RepeatedBytesMessage.DEFAULT_INSTANCE) {
			return;
		}

		if (!variant.items.isEmpty()) {
			// Same adopt-or-copy steps as variant zero, but the copy is a ByteStringArrayList so
			// that items can still be cast to ByteStringList.
			if (((ByteStringList) items).isEmpty()) {
				items = variant.items;
				bitField0 = (bitField0 & ~0x00000001);
			} else {
				if ((bitField0 & 0x00000001) != 0x00000001) {
					items = new ByteStringArrayList((ByteStringList) items);
					bitField0 |= 0x00000001;
				}

				((ByteStringList) items).addAll(variant.items);
			}
		}

		unknownFields = unknownFields.concat(variant.unknownFields);
	}

	public final void mergeVariantTwo(RecordListMessage variant) {
		if (variant == RecordListMessage.DEFAULT_INSTANCE) {
			return;
		}

		if (!variant.records.isEmpty()) {
			if (items.isEmpty()) {
				items = variant.records;
				bitField0 = (bitField0 & ~0x00000001);
			} else {
				if ((bitField0 & 0x00000001) != 0x00000001) {
					items = new ArrayList(items);
					bitField0 |= 0x00000001;
				}

				items.addAll(variant.records);
			}
		}

		unknownFields = unknownFields.concat(variant.unknownFields);
	}
}
