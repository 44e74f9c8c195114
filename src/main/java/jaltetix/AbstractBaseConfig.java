/*
 * Abstract layer over BaseConfig whose only addition is a zero-valued mode constant.
 */
package jaltetix;

public abstract class AbstractBaseConfig extends BaseConfig {
    public static final int defaultMode = 0;
}
