/*
 * Static helpers of two kinds. Most decode the protocol-buffer wire format from a byte array. Each
 * reader takes a start offset and returns the offset just past what it read, leaving the decoded
 * value in a ParseContext field (intValue, longValue or value), so callers chain reads by passing
 * each returned offset into the next. Nested message and group parsing share context.depth as a
 * nesting counter capped below 100. The rest are Android helpers: parcel presence markers, view
 * rotation and scale animations, location model mapping, a cached instant-app check, and reading
 * the Firebase notification delegation flag for a background task.
 */
package jaltetix;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentLocation;
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.domain.models.SearchLocation;

import java.util.List;
import java.util.Locale;

public abstract class Checks {
    public static CacheStore cacheStore;
    public static final TypeMarker ZERO_TYPE = new TypeMarker(0);
    public static final TypeMarker ONE_TYPE = new TypeMarker(1);

    public static final ComponentVersion CLIENT_TELEMETRY = new ComponentVersion("CLIENT_TELEMETRY");

    /**
     * The static initializer fills this with a single entry, CLIENT_TELEMETRY.
     */
    public static final ComponentVersion[] telemetryKeys;
    /**
     * Cache for isInstantApp. It is valid only while cachedContext is the same application context
     * object, and both fields are accessed only under the class lock.
     */
    public static Boolean cachedIsInstantApp;
    public static Context cachedContext;

    /**
     * Reinterprets the four little-endian bytes at offset as the bit pattern of an IEEE 754 float.
     */
    public static float readFloat(int offset, byte[] bs) {
        return Float.intBitsToFloat(readFixed32(offset, bs));
    }

    /**
     * Flips the view between 0 and 180 degrees over 300 ms. Any angle other than exactly 0
     * animates to 0, so a view at 90 goes to 0, not to 180.
     */
    public static final void toggleRotation(AppCompatImageView view) {
        float rotation = view.getRotation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation",
                new float[]{rotation, rotation == 0.0F ? 180.0F : 0.0F});
        animator.setDuration(300L);
        animator.start();
    }

    /**
     * Reads a run of repeated length-delimited messages that share one tag. The first tag is
     * already consumed, so offset points at the first length prefix. After each message the next
     * tag is peeked, and on a different tag the method returns the offset before that tag so the
     * caller can read it. Each message is frozen with makeImmutable before it is added, and
     * context.value ends as the last message.
     */
    public static int parseMessageList(ParsingSchema schema, int tag, byte[] bs, int offset, int limit,
            RepeatedFieldList list, ParseContext context) throws InvalidProtocolException {
        ParsedMessage message = schema.newInstance();
        int position = parseLengthDelimitedMessage(message, schema, bs, offset, limit, context);
        schema.makeImmutable(message);
        context.value = message;
        list.add(message);
        while (position < limit) {
            int next = readVarint32(bs, position, context);
            if (tag != context.intValue) {
                break;
            }
            ParsedMessage nextMessage = schema.newInstance();
            position = parseLengthDelimitedMessage(nextMessage, schema, bs, next, limit, context);
            schema.makeImmutable(nextMessage);
            context.value = nextMessage;
            list.add(nextMessage);
        }
        return position;
    }

    /**
     * Decodes a varint length followed by that many UTF-8 bytes into a String in context.value and
     * returns the offset after them. Malformed sequences throw invalidUtf8 rather than being
     * replaced.
     */
    public static int readString(byte[] bs, int offset, ParseContext context) throws InvalidProtocolException {
        int position = readVarint32(bs, offset, context);
        int size = context.intValue;
        if (size < 0) {
            throw InvalidProtocolException.truncatedMessage();
        }
        if (size == 0) {
            context.value = "";
            return position;
        }
        Utf8Processor.INSTANCE.getClass();
        // OR-ing the three values sets the sign bit if any of them is negative, so this one test
        // catches a negative position, a negative size, or a size that runs past the end of the
        // array.
        if ((position | size | bs.length - position - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bs.length), Integer.valueOf(position), Integer.valueOf(size)));
        }
        int limit = position + size;
        // Each UTF-8 sequence yields no more chars than it has bytes (a four-byte sequence yields
        // two), so size chars always suffice; count tracks how many are used.
        char[] chars = new char[size];
        int count = 0;
        // ASCII prefix
        while (position < limit) {
            byte b = bs[position];
            if (b < 0) {
                break;
            }
            position++;
            chars[count] = (char) b;
            count++;
        }
        // Main loop. It dispatches on the signed value of the lead byte, and after an ASCII byte
        // it also copies the ASCII run that follows without going back through the dispatch.
        while (position < limit) {
            int next = position + 1;
            byte b = bs[position];
            if (b >= 0) {
                int index = count + 1;
                chars[count] = (char) b;
                while (next < limit) {
                    byte b1 = bs[next];
                    if (b1 < 0) {
                        break;
                    }
                    next++;
                    chars[index] = (char) b1;
                    index++;
                }
                count = index;
                position = next;
                continue;
            }
            // Signed ranges select the sequence length. Below -32 (0x80..0xDF) is a two-byte lead,
            // -32..-17 (0xE0..0xEF) is a three-byte lead, and anything higher is treated as a
            // four-byte lead.
            if (b < -32) {
                // two-byte sequence
                if (next >= limit) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                position += 2;
                byte b1 = bs[next];
                int index = count + 1;
                // Leads below -62 (0x80..0xC1) are rejected, because continuation bytes cannot
                // start a sequence and 0xC0 or 0xC1 could only encode ASCII in overlong form.
                // Example: C3 A9 gives 0x29 | 0x03 << 6 = 0xE9, which is 'é'.
                if (b < -62 || ActivityHelper.isNotTrailingByte(b1)) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                chars[count] = (char) (b1 & 0x3f | (b & 0x1f) << 6);
                count = index;
                continue;
            }
            if (b < -16) {
                // three-byte sequence
                if (next >= limit - 1) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                int thirdIndex = position + 2;
                byte b1 = bs[next];
                position += 3;
                byte b2 = bs[thirdIndex];
                int index = count + 1;
                // Besides checking the continuation bytes, this rejects E0 followed by a byte
                // below 0xA0 (an overlong form) and ED followed by 0xA0 or higher (which would
                // encode a UTF-16 surrogate).
                if (ActivityHelper.isNotTrailingByte(b1) || b == -32 && b1 < -96 || b == -19 && b1 >= -96
                        || ActivityHelper.isNotTrailingByte(b2)) {
                    throw InvalidProtocolException.invalidUtf8();
                }
                chars[count] = (char) ((b1 & 0x3f) << 6 | (b & 0xf) << 12 | b2 & 0x3f);
                count = index;
                continue;
            }
            // four-byte sequence, written as a surrogate pair
            if (next >= limit - 2) {
                throw InvalidProtocolException.invalidUtf8();
            }
            byte b1 = bs[next];
            int fourthIndex = position + 3;
            byte b2 = bs[position + 2];
            position += 4;
            byte b3 = bs[fourthIndex];
            int lowIndex = count + 1;
            // The shifted-sum test accepts only lead and second-byte pairs that encode
            // U+10000..U+10FFFF. It rejects F0 with a second byte below 0x90, F4 with a second
            // byte above 0x8F, and leads of F5 and above.
            if (ActivityHelper.isNotTrailingByte(b1) || b1 + 112 + (b << 28) >> 30 != 0
                    || ActivityHelper.isNotTrailingByte(b2) || ActivityHelper.isNotTrailingByte(b3)) {
                throw InvalidProtocolException.invalidUtf8();
            }
            int codePoint = (b1 & 0x3f) << 12 | (b & 7) << 18 | (b2 & 0x3f) << 6 | b3 & 0x3f;
            // Splits the code point into a UTF-16 surrogate pair. 55232 is 0xD800 minus 0x40,
            // which also removes the 0x10000 offset. Example: U+1F600 gives 0xD83D and 0xDE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        context.value = new String(chars, 0, count);
        return limit;
    }

    /**
     * Assembles four bytes little-endian. Each byte is masked with 0xff so that sign extension
     * cannot spill into higher bits; bytes 01 02 00 00 give 0x0201, which is 513.
     */
    public static int readFixed32(int offset, byte[] bs) {
        int low = bs[offset] & 0xff | (bs[offset + 1] & 0xff) << 8 | (bs[offset + 2] & 0xff) << 16;
        return (bs[offset + 3] & 0xff) << 24 | low;
    }

    /**
     * Fast path for one-byte varints (0..127, high bit clear). Longer encodings go to
     * readVarint32Tail with the first byte and the offset after it.
     */
    public static int readVarint32(byte[] bs, int offset, ParseContext context) {
        int position = offset + 1;
        byte b = bs[offset];
        if (b >= 0) {
            context.intValue = b;
            return position;
        }
        return readVarint32Tail(b, bs, position, context);
    }

    /**
     * Reads a base-128 varint, seven bits per byte with the low group first, until a byte with the
     * high bit clear. Example: AC 02 gives 0x2C | 2 << 7 = 300 in context.longValue. Once the
     * first byte has its high bit set, the second byte is always read.
     */
    public static int readVarint64(byte[] bs, int offset, ParseContext context) {
        int next = offset + 1;
        long first = bs[offset];
        if (first >= 0L) {
            context.longValue = first;
            return next;
        }
        int position = offset + 2;
        byte b = bs[next];
        long value = first & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = bs[position];
            shift += 7;
            value |= (long) (b & 0x7f) << shift;
            position++;
        }
        context.longValue = value;
        return position;
    }

    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }

    /**
     * Eight-byte little-endian assembly. Each byte is masked with 0xffL so it widens as unsigned
     * before shifting.
     */
    public static long readFixed64(int offset, byte[] bs) {
        long low = bs[offset] & 0xffL | (bs[offset + 1] & 0xffL) << 8 | (bs[offset + 2] & 0xffL) << 16
                | (bs[offset + 3] & 0xffL) << 24 | (bs[offset + 4] & 0xffL) << 32 | (bs[offset + 5] & 0xffL) << 40
                | (bs[offset + 6] & 0xffL) << 48;
        return (bs[offset + 7] & 0xffL) << 56 | low;
    }

    /**
     * Counterpart of writeParcelable. A leading int of 0 means null; any other value means the
     * creator reads the object that follows.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Writes a 1 or 0 presence marker before the object so readParcelable can restore null. Both
     * sides must use this pairing, or later reads start at the wrong position.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Returns at once when the stored preference says setup already ran; this method only reads
     * that flag. Otherwise it reads the manifest meta-data boolean (128 is
     * PackageManager.GET_META_DATA). A missing package manager, application info, bundle or key,
     * or a NameNotFoundException, all count as enabled. The result then goes to a DeferredRunnable
     * on the executor.
     */
    public static void initFirebaseNotificationDelegation(Context context) {
        if (PreferenceStore.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        ExecutorHelper executor = new ExecutorHelper(29);
        boolean delegationEnabled;
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(),
                        128);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    } else {
                        delegationEnabled = true;
                    }
                } else {
                    delegationEnabled = true;
                }
            } else {
                delegationEnabled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
        }
        // The completion source is handed to the runnable; nothing here waits on it.
        CompletionSource completionSource = new CompletionSource();
        executor.execute(new DeferredRunnable(context, delegationEnabled, completionSource, 3));
    }

    /**
     * Scales the card to 105% over 200 ms, then runs a ScaleBounceRunnable holding the view, a 200
     * ms duration and onEnd as the end action.
     */
    public static void pulse(AppCardView view, ActionRunnable onEnd) {
        view.animate().scaleX(1.05F).scaleY(1.05F).setDuration(200L)
                .withEndAction(new ScaleBounceRunnable(view, 200L, onEnd, 0)).start();
    }

    public static double readDouble(int offset, byte[] bs) {
        return Double.longBitsToDouble(readFixed64(offset, bs));
    }

    /**
     * Reads a repeated, non-packed int32 field. offset points at the first value, whose tag is
     * already read, and values are appended while the following tag matches. On another tag, the
     * offset before that tag is returned. list must be an IntFieldList, or the cast throws
     * ClassCastException.
     */
    public static int parseRepeatedVarint32(int tag, byte[] bs, int offset, int limit, RepeatedFieldList list,
            ParseContext context) {
        IntFieldList intList = (IntFieldList) list;
        int position = readVarint32(bs, offset, context);
        intList.addInt(context.intValue);
        while (position < limit) {
            int next = readVarint32(bs, position, context);
            if (tag != context.intValue) {
                break;
            }
            position = readVarint32(bs, next, context);
            intList.addInt(context.intValue);
        }
        return position;
    }

    /**
     * Stores one unrecognised field into fields and returns the offset after its payload. The low
     * three tag bits select the wire type: 0 is a varint, 1 is eight fixed bytes, 2 is
     * length-delimited bytes, 3 starts a group and 5 is four fixed bytes. Any other wire type,
     * like a field number of zero, throws InvalidProtocolException.
     */
    public static int parseField(int tag, byte[] bs, int offset, int limit, UnknownFields fields, ParseContext context)
            throws InvalidProtocolException {
        if (tag >>> 3 == 0) {
            throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new InvalidProtocolException("Protocol message contained an invalid tag (zero).");
                        }
                        fields.storeField(tag, readFixed32(offset, bs));
                        offset += 4;
                        return offset;
                    }
                    // start group: parse nested fields until the matching end-group tag
                    UnknownFields group = UnknownFields.create();
                    // The matching end-group tag keeps the field number and sets wire type 4; for
                    // tag 11 (field 1, type 3) it is 12.
                    int endTag = tag & ~7 | 4;
                    // This depth counter is shared with message parsing, so nested groups and
                    // messages together are limited to fewer than 100 levels.
                    if (++context.depth >= 100) {
                        throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    }
                    int groupTag = 0;
                    // Each pass reads a tag and, unless it is the end tag, recursively stores that
                    // field into the nested group.
                    for (; offset < limit; offset = parseField(groupTag, bs, offset, limit, group, context)) {
                        offset = readVarint32(bs, offset, context);
                        groupTag = context.intValue;
                        if (groupTag == endTag) {
                            break;
                        }
                    }
                    context.depth--;
                    // Running out of input before the end tag, or overshooting limit, means the
                    // group was never closed.
                    if (offset > limit || groupTag != endTag) {
                        throw InvalidProtocolException.endGroupMismatch();
                    }
                    fields.storeField(tag, group);
                    return offset;
                }
                int position = readVarint32(bs, offset, context);
                int size = context.intValue;
                if (size < 0) {
                    throw InvalidProtocolException.truncatedMessage();
                }
                if (size > bs.length - position) {
                    throw InvalidProtocolException.invalidLength();
                }
                // A zero-length payload stores the shared ImmutableBytes.EMPTY instead of calling
                // copyOf.
                if (size == 0) {
                    fields.storeField(tag, ImmutableBytes.EMPTY);
                } else {
                    fields.storeField(tag, ImmutableBytes.copyOf(bs, position, size));
                }
                return position + size;
            }
            fields.storeField(tag, readFixed64(offset, bs));
            offset += 8;
            return offset;
        }
        int position = readVarint64(bs, offset, context);
        fields.storeField(tag, context.longValue);
        return position;
    }

    /**
     * Continues a varint32 whose first byte, with its high bit set, was already consumed; offset
     * is the second byte. At most five bytes supply value bits, and the shift leaves only the
     * fifth byte's low four bits. Any later continuation bytes are skipped. Example: -1 as a
     * ten-byte varint (nine 0xFF bytes, then 0x01) gives 0xFFFFFFFF after five bytes, and the loop
     * skips the other five.
     */
    public static int readVarint32Tail(int first, byte[] bs, int offset, ParseContext context) {
        int value = first & 0x7f;
        int position = offset + 1;
        byte b = bs[offset];
        if (b >= 0) {
            context.intValue = value | b << 7;
            return position;
        }
        int value1 = value | (b & 0x7f) << 7;
        int position1 = offset + 2;
        byte b1 = bs[position];
        if (b1 >= 0) {
            context.intValue = value1 | b1 << 14;
            return position1;
        }
        int value2 = value1 | (b1 & 0x7f) << 14;
        int position2 = offset + 3;
        byte b2 = bs[position1];
        if (b2 >= 0) {
            context.intValue = value2 | b2 << 21;
            return position2;
        }
        int value3 = value2 | (b2 & 0x7f) << 21;
        int position3 = offset + 4;
        byte b3 = bs[position2];
        if (b3 >= 0) {
            context.intValue = value3 | b3 << 28;
            return position3;
        }
        int result = value3 | (b3 & 0x7f) << 28;
        // skip the remaining bytes of an over-long varint
        while (true) {
            int next = position3 + 1;
            if (bs[position3] >= 0) {
                context.intValue = result;
                return next;
            }
            position3 = next;
        }
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Parses a group body into message through the schema's parseGroup, which stops at endTag;
     * schema must be a GroupAwareSchema. The shared depth counter is raised around the call to cap
     * nesting.
     */
    public static int parseMessageWithDepth(Object message, ParsingSchema schema, byte[] bs, int offset, int limit,
            int endTag, ParseContext context) throws InvalidProtocolException {
        GroupAwareSchema groupSchema = (GroupAwareSchema) schema;
        if (++context.depth >= 100) {
            throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int position = groupSchema.parseGroup(message, bs, offset, limit, endTag, context);
        context.depth--;
        context.value = message;
        return position;
    }

    /**
     * Reads a varint length at offset (one-byte fast path inline), checks that the body fits
     * before limit, and parses exactly that slice into message. Example: length byte 05 at offset
     * 10 gives body bytes 11 to 15 and a return of 16.
     */
    public static int parseLengthDelimitedMessage(Object message, ParsingSchema schema, byte[] bs, int offset,
            int limit, ParseContext context) throws InvalidProtocolException {
        int position = offset + 1;
        int size = bs[offset];
        if (size < 0) {
            position = readVarint32Tail(size, bs, position, context);
            size = context.intValue;
        }
        // Bounding by limit rather than the array length keeps a nested message inside its
        // enclosing message.
        if (size < 0 || size > limit - position) {
            throw InvalidProtocolException.invalidLength();
        }
        if (++context.depth >= 100) {
            throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = size + position;
        schema.parseInto(message, bs, position, end, context);
        context.depth--;
        context.value = message;
        return end;
    }

    /**
     * Same loop as parseMessageList, but for repeated messages encoded as groups; each body ends
     * at the end tag derived from tag.
     */
    public static int parseRepeatedGroup(ParsingSchema schema, int tag, byte[] bs, int offset, int limit,
            RepeatedFieldList list, ParseContext context) throws InvalidProtocolException {
        int endTag = tag & ~7 | 4;
        ParsedMessage message = schema.newInstance();
        int position = parseMessageWithDepth(message, schema, bs, offset, limit, endTag, context);
        schema.makeImmutable(message);
        context.value = message;
        list.add(message);
        while (position < limit) {
            int next = readVarint32(bs, position, context);
            if (tag != context.intValue) {
                break;
            }
            ParsedMessage nextMessage = schema.newInstance();
            position = parseMessageWithDepth(nextMessage, schema, bs, next, limit, endTag, context);
            schema.makeImmutable(nextMessage);
            context.value = nextMessage;
            list.add(nextMessage);
        }
        return position;
    }

    /**
     * Same length checks as parseField's length-delimited case, but the payload is returned
     * through context.value.
     */
    public static int readBytes(byte[] bs, int offset, ParseContext context) throws InvalidProtocolException {
        int position = readVarint32(bs, offset, context);
        int size = context.intValue;
        if (size < 0) {
            throw InvalidProtocolException.truncatedMessage();
        }
        if (size > bs.length - position) {
            throw InvalidProtocolException.invalidLength();
        }
        if (size == 0) {
            context.value = ImmutableBytes.EMPTY;
            return position;
        }
        context.value = ImmutableBytes.copyOf(bs, position, size);
        return position + size;
    }

    public static ParcelableModel parseParcelable(byte[] bs, Parcelable.Creator creator) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bs, 0, bs.length);
        // unmarshall leaves the parcel positioned after the data, so the position is reset to 0
        // before the creator reads.
        parcel.setDataPosition(0);
        ParcelableModel model = (ParcelableModel) creator.createFromParcel(parcel);
        parcel.recycle();
        return model;
    }

    /**
     * Reads a packed repeated int32: a varint byte count, then varints until that many bytes are
     * consumed. Example: 03 01 AC 02 appends 1 and 300. A final varint that runs past the declared
     * end throws invalidLength.
     */
    public static int parsePackedVarints(byte[] bs, int offset, RepeatedFieldList list, ParseContext context)
            throws InvalidProtocolException {
        IntFieldList intList = (IntFieldList) list;
        int position = readVarint32(bs, offset, context);
        int end = context.intValue + position;
        while (position < end) {
            position = readVarint32(bs, position, context);
            intList.addInt(context.intValue);
        }
        if (position != end) {
            throw InvalidProtocolException.invalidLength();
        }
        return position;
    }

    /**
     * Maps a CurrentLocation to a LastLocation. Coordinates come from the latitude,longitude
     * string only when it splits into exactly two parts, and Double.parseDouble throws
     * NumberFormatException on a non-numeric part. The address is the city with a lowercase first
     * letter titlecased, then ", " and the region uppercased in the default locale when both are
     * non-empty. Example: city "paris" and region "idf" give "Paris, IDF".
     */
    public static final LastLocation toLastLocation(CurrentLocation location) {
        RuntimeSupport.checkParameter(location, "<this>");
        LastLocation lastLocation = new LastLocation(false, 0.0, 0.0, null, false, null, 63, null);
        if (location.getCityLatLong().length() > 0) {
            List parts = StringSupport.split(location.getCityLatLong(), new String[]{","});
            if (!parts.isEmpty() && parts.size() == 2) {
                lastLocation.setLatitude(Double.parseDouble((String) parts.get(0)));
                lastLocation.setLongitude(Double.parseDouble((String) parts.get(1)));
            }
        }
        lastLocation.setCountryCode(location.getCountry());
        String city = location.getCity();
        if (city.length() > 0) {
            // capitalize the first letter of the city
            StringBuilder builder = new StringBuilder();
            char first = city.charAt(0);
            String head;
            if (Character.isLowerCase(first)) {
                Locale locale = Locale.getDefault();
                RuntimeSupport.checkExpression(locale, "getDefault(...)");
                head = CharSupport.titlecase(first, locale);
            } else {
                head = String.valueOf(first);
            }
            StringBuilder withHead = builder.append(head);
            String rest = city.substring(1);
            RuntimeSupport.checkExpression(rest, "substring(...)");
            city = withHead.append(rest).toString();
        }
        // Set even when the city is empty; an empty city gives an empty address and blocks the
        // region suffix.
        lastLocation.setAddress(city);
        String address = lastLocation.getAddress();
        if (address != null && address.length() > 0 && location.getRegion().length() > 0) {
            String currentAddress = lastLocation.getAddress();
            String region = location.getRegion();
            Locale locale = Locale.getDefault();
            RuntimeSupport.checkExpression(locale, "getDefault(...)");
            String upperRegion = region.toUpperCase(locale);
            RuntimeSupport.checkExpression(upperRegion, "toUpperCase(...)");
            lastLocation.setAddress(currentAddress + ", " + upperRegion);
        }
        return lastLocation;
    }

    /**
     * Uses the first two entries of the value list as latitude and longitude and ignores any
     * further entries. The address is title and subtitle joined by ", " and passed through
     * TextTransforms.transform.
     */
    public static final com.welrovan.android.radarhome.domain.models.LastLocation toRadarLastLocation(SearchLocation location) {
        RuntimeSupport.checkParameter(location, "<this>");
        com.welrovan.android.radarhome.domain.models.LastLocation lastLocation = new com.welrovan.android.radarhome.domain.models.LastLocation(false,
                0.0, 0.0, null, false, null, 63, null);
        if (!location.getValue().isEmpty() && location.getValue().size() >= 2) {
            lastLocation.setLatitude(Double.parseDouble((String) location.getValue().get(0)));
            lastLocation.setLongitude(Double.parseDouble((String) location.getValue().get(1)));
        }
        lastLocation.setAddress(TextTransforms.transform(3, location.getTitle() + ", " + location.getSubTitle(), false));
        return lastLocation;
    }

    /**
     * When condition is false, fail formats the message and throws AssertionError. The throw null
     * after it is never reached, because fail never returns.
     */
    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            fail(format, args);
            throw null;
        }
    }

    /**
     * Same pattern as checkArgument, triggered by a null value.
     */
    public static void checkNotNull(Object value, String format, Object... args) {
        if (value == null) {
            fail(format, args);
            throw null;
        }
    }

    /**
     * Unlike the other checks, this throws InvalidTypeException, with one argument formatted in by
     * MessageFormatter.
     */
    public static void checkState(String message, boolean condition, Object arg) {
        if (!condition) {
            throw new InvalidTypeException(MessageFormatter.format(message, arg));
        }
    }

    /**
     * Always throws. A format string that does not match its arguments makes String.format throw
     * IllegalFormatException instead of the AssertionError.
     */
    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: ".concat(String.format(format, args)));
    }

    /**
     * Does nothing at exactly 0 degrees. Otherwise it animates from 180 to 0 over 300 ms, starting
     * at 180 whatever the current angle.
     */
    public static final void resetRotation(AppCompatImageView view) {
        if (view.getRotation() == 0.0F) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{180.0F, 0.0F});
        animator.setDuration(300L);
        animator.start();
    }

    /**
     * Caches the answer against the application context object; a call with a different
     * application context replaces both cache fields. Being a synchronized static method, it holds
     * the class lock, so the two fields change together.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cached = Checks.cachedContext;
        if (cached != null) {
            Boolean instantApp = Checks.cachedIsInstantApp;
            if (instantApp != null && cached == applicationContext) {
                return instantApp;
            }
        }
        Checks.cachedIsInstantApp = null;
        Boolean instantApp = Checks.cachedIsInstantApp = applicationContext.getPackageManager().isInstantApp();
        Checks.cachedContext = applicationContext;
        return instantApp;
    }

    static {
        // Static initializers run in textual order, so CLIENT_TELEMETRY already exists when it is
        // stored here.
        ComponentVersion[] keys = new ComponentVersion[1];
        keys[0] = Checks.CLIENT_TELEMETRY;
        telemetryKeys = keys;
    }

    public abstract List process(String key, List values);
}
