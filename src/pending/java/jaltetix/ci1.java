/*
 * Builds one qD0 descriptor when the class loads and stores it in a. The descriptor describes an
 * abstract interface in an oh0 container for module ZK.b and package Ke1.e, with visibility IE.e.
 * It has one type parameter T with ms1.IN_VARIANCE at index 0 and no constructors.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class ci1 {
    public static final qD0 a;

    static {
        ZK builtIns = ZK.a;
        MK module = ZK.b;
        HT packageName = Ke1.e;
        oh0 container = new oh0(module, packageName, 1);
        Jp kind = Jp.INTERFACE;
        LD0 name = Ke1.f.f();
        It0 source = Wt0.e;
        qD0 descriptor = new qD0(container, kind, name, source);
        bC0 modality = bC0.ABSTRACT;
        if (modality == null) {
            qD0.n0(6);
            throw null;
        }
        descriptor.y = modality;
        HE visibility = IE.e;
        if (visibility == null) {
            qD0.n0(9);
            throw null;
        }
        descriptor.z = visibility;
        List typeParameters = Ex.q0(Po1.w0(descriptor, ms1.IN_VARIANCE, LD0.e("T"), 0, source));
        // Type parameters can be set only once; a second attempt throws IllegalStateException with
        // the descriptor's name.
        if (descriptor.T != null) {
            String message = "Type parameters are already set for " + descriptor.getName();
            throw new IllegalStateException(message);
        }
        // The same new list is stored in T and passed to the Pp built next, along with U and V.
        ArrayList parameters = descriptor.T = new ArrayList<>(typeParameters);
        ArrayList supertypes = descriptor.U;
        tf1 storage = descriptor.V;
        descriptor.S = new Pp(descriptor, parameters, supertypes, storage);
        // The set is empty, so the loop runs zero times and no constructor is given
        // descriptor.i().
        Set constructors = Collections.emptySet();
        if (constructors == null) {
            qD0.n0(13);
            throw null;
        }
        for (SV constructor : (Set<SV>) constructors) {
            ((tp) constructor).C0(descriptor.i());
        }
        // a is assigned last, so it refers to the descriptor only after all its fields are set.
        a = descriptor;
    }
}
