/*
 * Maps DrawerMode ordinals to 1, 2 and 3 for Flowerpot, Tabs and Folders, and to 0 for other
 * modes; a constant missing at run time is skipped.
 */
package jaltetix;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$jaltetix$DrawerMode;

   static {
      int[] map = new int[DrawerMode.values().length];
      try {
         map[DrawerMode.Flowerpot.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[DrawerMode.Tabs.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[DrawerMode.Folders.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$jaltetix$DrawerMode = map;
   }
}
