package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends MemberBase {
    public final Field field;

    /**
     * A null field throws, and the error names the parameter "member".
     */
    public FieldMember(Field field) {
        super();
        Intrinsics.checkNotNullParameter(field, "member");
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return this.field;
    }
}
