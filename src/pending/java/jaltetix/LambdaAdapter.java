/*
 * A single Function1 class whose integer selector picks one of several unrelated one-argument
 * actions on a stored target. These include serial descriptor building, element descriptions, JSON
 * node storage, match group lookup, substring extraction, completion callbacks and journal error
 * flagging. invoke(Object) switches on the selector and casts both the argument and the target to
 * the types that branch expects. Several cases go through helper methods that switch on the same
 * selector again. Pairing a selector with a target of another type fails with ClassCastException,
 * and branches with no result return UnitValue.INSTANCE.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class LambdaAdapter extends Lambda implements Function1 {
    /**
     * Set once at construction; it picks both the branch and the type that target must have.
     */
    public final int selector;
    public final Object target;

    public LambdaAdapter(Object obj, int i) {
        super(1);
        this.selector = i;
        this.target = obj;
    }

    /**
     * Reached from invoke for selectors 11 and 12.
     */
    public final void attachNode(JsonNode jsonNode) {
        switch (this.selector) {
            case 11:
                Intrinsics.checkNotNullParameter(jsonNode, "node");
                TaggedEncoder taggedEncoder = (TaggedEncoder) this.target;
                // Selector 11 stores the node under the tag at the end of the encoder's tag stack.
                taggedEncoder.putElement((String) CollectionUtils2.lastElement(taggedEncoder.tagStack), jsonNode);
                return;
            // Selector 12 writes the node into the NodeRef's element field, replacing any earlier
            // node.
            default:
                Intrinsics.checkNotNullParameter(jsonNode, "it");
                ((NodeRef) this.target).element = jsonNode;
                return;
        }
    }

    /**
     * Reached for selectors 6, 8 and 10, where 10 takes the default branch.
     */
    public final void buildDescriptor(DescriptorBuilder builder) {
        switch (this.selector) {
            case 6:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Selector 6 describes two elements: a string type name, and a value whose serial
                // name embeds the base class's simple name. For example, a base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                DescriptorBuilder.addElement(builder, "type", StringTypeSerializer.descriptor);
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                DescriptorBuilder.addElement(builder, "value", RuntimeHelpers.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", OpenPolymorphicKind.INSTANCE, new TypeDescriptor[0], EmptyDescriptorBuilder.INSTANCE));
                AnnotationList list = serializer.annotations;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                builder.annotations = list;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Selector 8 adds no elements and only copies the serializer's annotations onto
                // the builder.
                AnnotationList list2 = ((AnnotatedTypeSerializer) this.target).annotations;
                Intrinsics.checkNotNullParameter(list2, "<set-?>");
                builder.annotations = list2;
                return;
            // Selector 10 adds first, second and third, in that order, each taken from the
            // matching element serializer's descriptor.
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                TripleTypeSerializer tripleSerializer = (TripleTypeSerializer) this.target;
                DescriptorBuilder.addElement(builder, "first", tripleSerializer.firstSerializer.getDescriptor());
                DescriptorBuilder.addElement(builder, "second", tripleSerializer.secondSerializer.getDescriptor());
                DescriptorBuilder.addElement(builder, "third", tripleSerializer.thirdSerializer.getDescriptor());
                return;
        }
    }

    /**
     * Used for selectors 7 and 9. It formats element i as name, colon, serial name; for example,
     * element color with serial name kotlin.String gives "color: kotlin.String". With selector 7,
     * an i past elementNames throws ArrayIndexOutOfBoundsException.
     */
    public final String describeEntry(int i) {
        String str;
        switch (this.selector) {
            case 7:
                EnumTypeDescriptor enumDescriptor = (EnumTypeDescriptor) this.target;
                str = enumDescriptor.elementNames[i] + ": " + enumDescriptor.elementDescriptors[i].getSerialName();
                break;
            default:
                GeneratedTypeDescriptor generatedDescriptor = (GeneratedTypeDescriptor) this.target;
                str = generatedDescriptor.elementNames[i] + ": " + generatedDescriptor.getElementDescriptor(i).getSerialName();
                break;
        }
        return str;
    }

    /**
     * Completion handler for selectors 3, 4 and 5. The throwable argument is never read.
     */
    public final void invoke(Throwable th) {
        try {
            switch (this.selector) {
                // Selector 3 resumes the continuation with the unit value.
                case 3:
                    ((SuspendedContinuation) this.target).resumeWith(UnitValue.INSTANCE);
                    return;
                // Selector 4 releases the pending job.
                case 4:
                    ((PendingJob) this.target).release();
                    return;
                // Selector 5 acts on the completion's callback. Kind 2 blocks the calling thread
                // until the CountDownLatch reaches zero, and any other kind sets a null result.
                default:
                    WeatherCallback2 weatherCallback2 = ((CallbackCompletion) this.target).callback;
                    switch (weatherCallback2.kind) {
                        case 2:
                            ((CountDownLatch) weatherCallback2.target).await();
                            break;
                        default:
                            ((ResultSink) weatherCallback2.target).setResult(null);
                            break;
                    }
                    return;
            }
        } catch (Throwable th2) {
            // Any throwable, including an InterruptedException from await, leaves unchanged,
            // neither wrapped nor declared.
            throw rethrow(th2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.selector) {
            // Selector 0 requires a non-null argument but ignores it and returns the supplier's
            // result.
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((Supplier2) this.target).invoke();
            case 1:
                // Selector 1 looks up a group by index, so obj must be a Number.
                return ((MatchGroupsImpl) this.target).getGroup(((Number) obj).intValue());
            case 2:
                IndexRange indexRange = (IndexRange) obj;
                Intrinsics.checkNotNullParameter(indexRange, "it");
                // Selector 2 returns the part of the target text covered by the range.
                return StringUtils.substringOf((CharSequence) this.target, indexRange);
            case 3:
                // Selectors 3 to 12 pass obj to the helper methods, which branch on the selector
                // again.
                invoke((Throwable) obj);
                return unit;
            case 4:
                invoke((Throwable) obj);
                return unit;
            case 5:
                invoke((Throwable) obj);
                return unit;
            case 6:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 7:
                return describeEntry(((Number) obj).intValue());
            case 8:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 9:
                return describeEntry(((Number) obj).intValue());
            case 10:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 11:
                attachNode((JsonNode) obj);
                return unit;
            case 12:
                attachNode((JsonNode) obj);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                // Selector 13 checks the list for null, ignores it, and returns the target as a
                // SerialStrategy.
                return (SerialStrategy) this.target;
            default:
                // Any other selector expects a non-null IOException and only sets the cache's
                // hasJournalErrors flag.
                Intrinsics.checkNotNullParameter((IOException) obj, "it");
                byte[] bArr = HttpUtil.EMPTY_BYTES;
                ((JournalCache) this.target).hasJournalErrors = true;
                return unit;
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable goes out as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
