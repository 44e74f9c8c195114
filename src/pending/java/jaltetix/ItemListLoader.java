/*
 * Deferred, zero-argument Kotlin function that loads the annotations of one callable's parameter.
 * When invoked, it takes the annotation loader from the member reader's context components, asks
 * it for the annotations of the parameter at parameterIndex, and returns them converted to a list.
 * Nothing is cached here, so each invoke loads again.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemListLoader extends Lambda implements Function0 {
    public final MemberReader memberReader;
    public final MemberContainer container;
    public final MessageProto message;
    public final CallableKind kind;
    public final int parameterIndex;
    public final RadarSettingsProto parameterProto;

    public ItemListLoader(MemberReader memberReader, MemberContainer container, MessageProto message, CallableKind kind, int parameterIndex, RadarSettingsProto parameterProto) {
        super(0);
        this.memberReader = memberReader;
        this.container = container;
        this.message = message;
        this.kind = kind;
        this.parameterIndex = parameterIndex;
        this.parameterProto = parameterProto;
    }

    @Override
    public final Object invoke() {
        AnnotationLoader annotationLoader = ((LoaderComponents) this.memberReader.context.components).annotationLoader;
        int parameterIndex = this.parameterIndex;
        RadarSettingsProto parameterProto = this.parameterProto;
        return CollectionUtils2.toList((Iterable) annotationLoader.loadParameterAnnotations(this.container, this.message, this.kind, parameterIndex, parameterProto));
    }
}
