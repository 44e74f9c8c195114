/*
 * Maps a value to a classifier or a transformed type for an EventOwner, with kind choosing the
 * mapping. Kinds 0 and 1 treat the argument as a numeric index. They look up its ClassRef through
 * the sender's surveyApi and resolve it through the sender's resolver. Kind 0 returns local and
 * non-local results alike, while every other kind in resolveClassifier returns only a non-local
 * ClassRecord. Kinds other than 0 and 1 take a ProtoType and pass it to CollectionUtils.transform,
 * with the sender's logger as the TypeMapping.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelLambda extends Lambda implements ValueMapper {
    public final int kind;
    public final EventOwner owner;

    public ChannelLambda(EventOwner owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public final Classifier resolveClassifier(int index) {
        int kind = this.kind;
        EventOwner owner = this.owner;
        switch (kind) {
            case 0: {
                SurveyEventSender sender = owner.sender;
                ClassRef classRef = CollectionUtils.findClassRef((ResourceLookup) sender.surveyApi, index);
                // Local refs go through resolveLocal. Others are looked up in the resolver's
                // annotations, and the result can be any Classifier.
                return classRef.isLocal ? ((ClassResolver) sender.resolver).resolveLocal(classRef) : CollectionUtils.resolveClass(((ClassResolver) sender.resolver).annotations, classRef);
            }
            default: {
                SurveyEventSender sender = owner.sender;
                ClassRef classRef = CollectionUtils.findClassRef((ResourceLookup) sender.surveyApi, index);
                boolean isLocal = classRef.isLocal;
                // Stays null for local refs and for non-local refs that resolve to something other
                // than a ClassRecord, so kind 1 can return null.
                ClassRecord classRecord = null;
                if (!isLocal) {
                    AnnotationScope annotations = ((ClassResolver) sender.resolver).annotations;
                    Intrinsics.checkNotNullParameter(annotations, "<this>");
                    Classifier classifier = CollectionUtils.resolveClass(annotations, classRef);
                    if (classifier instanceof ClassRecord) {
                        classRecord = (ClassRecord) classifier;
                    }
                }
                return classRecord;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return resolveClassifier(((Number) value).intValue());
            case 1:
                return resolveClassifier(((Number) value).intValue());
            default: {
                ProtoType proto = (ProtoType) value;
                // A null argument fails this check, reported under the name it, before transform
                // is reached.
                Intrinsics.checkNotNullParameter(proto, "it");
                return CollectionUtils.transform(proto, (TypeMapping) this.owner.sender.logger);
            }
        }
    }
}
