/*
 * Interface for map suppliers whose default holder, made once at interface initialization, wraps
 * MapBuilder2.DEFAULT_MAP.
 */
package jaltetix;

import java.util.Map;

public interface MapProvider2 {

   public static final MapHolder DEFAULT_PROVIDER = createDefaultProvider();

   Map getMap();

   private static MapHolder createDefaultProvider() {
      MapBuilder2 mapBuilder = new MapBuilder2();
      Map map = MapBuilder2.DEFAULT_MAP;
      mapBuilder.map = map;
      return new MapHolder(map);
   }
}
