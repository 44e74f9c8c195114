package jaltetix;

import java.lang.reflect.Member;

// Declared nowhere in the first commit: written from its subclass FieldMember (a reflected member it wraps).
public abstract class MemberBase {
    public abstract Member getMember();
}
