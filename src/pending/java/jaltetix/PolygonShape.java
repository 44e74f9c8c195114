/*
 * R21 subclass whose o() returns the fixed string "polygon".
 */
package jaltetix;

public final class PolygonShape extends R21 {
    @Override
    public final String o() {
        return "polygon";
    }
}
