/*
 * Callable reference to ResourceLoader.loadResource that carries its name, owner class and JVM
 * signature for reflection; invoking it passes a String path and returns whatever loadResource
 * returns.
 */
package jaltetix;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoadResourceReference extends FunctionReference implements ValueMapper {
    public LoadResourceReference(int arity, Object receiver) {
        super(arity, receiver);
    }

    @Override // jaltetix.FunctionReferenceBase
    public final String getName() {
        return "loadResource";
    }

    @Override // jaltetix.FunctionReferenceBase
    public final DescriptorsRef getOwner() {
        return Reflection.factory.createKotlinClass(ResourceLoader.class);
    }

    @Override // jaltetix.FunctionReferenceBase
    public final String getSignature() {
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;";
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast, and a null argument fails the next check.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "");
        ((ResourceLoader) this.receiver).getClass();
        return ResourceLoader.loadResource(str);
    }
}
