/*
 * Interface whose only member is a shared DefaultSettings instance, created once when the
 * interface initializes.
 */
package jaltetix;

public interface ConstantHolder {
    DefaultSettings INSTANCE = new DefaultSettings();
}
