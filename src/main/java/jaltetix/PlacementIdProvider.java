/*
 * Zero-argument function that returns a placement id read from RemoteConfig, choosing between two
 * keys by kind.
 */
package jaltetix;

import kotlin.jvm.internal.Lambda;

public final class PlacementIdProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  /**
   * kind 0 reads the chrome custom key; any other kind, as in SEARCH_INSTANCE, reads the search
   * screen key.
   */
  public static final PlacementIdProvider CHROME_INSTANCE = new PlacementIdProvider(0);
  public static final PlacementIdProvider SEARCH_INSTANCE = new PlacementIdProvider(1);
  public final int kind;

  public PlacementIdProvider(int i) {
    super(0);
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    String str;
    // Both outer branches repeat the same inner choice, so the key depends only on whether kind is
    // 0.
    switch (this.kind) {
      case 0:
        switch (this.kind) {
          case 0:
            str = "chrome_custom_open_popular_word_placement_id";
            break;
          default:
            str = "search_screen_open_popular_word_placement_id";
            break;
        }
        return RemoteConfig.getString(str);
      default:
        switch (this.kind) {
          case 0:
            str = "chrome_custom_open_popular_word_placement_id";
            break;
          default:
            str = "search_screen_open_popular_word_placement_id";
            break;
        }
        return RemoteConfig.getString(str);
    }
  }
}
