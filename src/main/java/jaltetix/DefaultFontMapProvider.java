/*
 * A concrete, final font map provider whose behaviour is inherited from BaseFontMapProvider.
 */
package jaltetix;

public final class DefaultFontMapProvider extends BaseFontMapProvider {
}
