/*
 * Shared instance b whose get returns the pN1 held by an Ih1 built around a new nN1.
 */
package jaltetix;

public final class lN1 implements Fh1 {
    public static final lN1 b = new lN1();
    public final Ih1 a;

    public lN1() {
        nN1 value = new nN1();
        this.a = new Ih1(value);
    }

    @Override
    public final Object get() {
        return (pN1) this.a.a;
    }
}
