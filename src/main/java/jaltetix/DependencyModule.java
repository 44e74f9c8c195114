package jaltetix;

import android.content.Context;

import java.util.Collections;

public final class DependencyModule {
  public Provider3 firstProvider;
  public Provider3 secondProvider;
  public Provider3 thirdProvider;
  public Provider3 fourthProvider;
  public Provider3 fifthProvider;
  public Provider3 sixthProvider;
  public Provider3 seventhProvider;
  public Provider3 eighthProvider;
  public Provider3 ninthProvider;
  public ServiceFactory firstFactory;
  public ServiceFactory secondFactory;
  public WallpaperViewModelProvider wallpaperViewModelProvider;

  /** The component held while a wallpaper screen is open (WallpapersActivity clears it on destroy). */
  public static DependencyModule idleFlat;

  /** The held component; with create, one is made for the application when none is held. */
  public static DependencyModule getComponent(Context context, boolean create) {
    if (idleFlat == null && create) {
      DependencyModule module = new DependencyModule();
      module.wallpaperViewModelProvider = new WallpaperViewModelProvider(context.getApplicationContext());
      idleFlat = module;
    }
    return idleFlat;
  }

  /**
   * Only WallpaperViewModel is registered. Other view model classes find no creator in this
   * immutable single-entry map.
   */
  public final ViewModelCreatorFactory createRegistry() {
    return new ViewModelCreatorFactory(
        Collections.singletonMap(WallpaperViewModel.class, this.wallpaperViewModelProvider));
  }
}
