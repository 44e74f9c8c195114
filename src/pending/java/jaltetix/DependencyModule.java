package jaltetix;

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

  /**
   * Only WallpaperViewModel is registered. Other view model classes find no creator in this
   * immutable single-entry map.
   */
  public final ViewModelCreatorFactory createRegistry() {
    return new ViewModelCreatorFactory(
        Collections.singletonMap(WallpaperViewModel.class, this.wallpaperViewModelProvider));
  }
}
