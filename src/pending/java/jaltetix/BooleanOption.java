/*
 * BooleanBase subtype holding one boolean, with shared true and false instances kept in static
 * fields.
 */
package jaltetix;

public final class BooleanOption extends BooleanBase {

    public static final BooleanOption TRUE_INSTANCE = new BooleanOption(true);
    public static final BooleanOption FALSE_INSTANCE = new BooleanOption(false);

    public BooleanOption(boolean test) {
        super(test);
    }
}
