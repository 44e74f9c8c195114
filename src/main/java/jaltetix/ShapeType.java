/*
 * Two shape kinds, each tied to a fixed integer code.
 */
package jaltetix;

public enum ShapeType {
   STAR(1),
   POLYGON(2);

   private final int value;

   private ShapeType(int value) {
      this.value = value;
   }

   /**
    * Searches the values in order for a matching code. For example, 2 gives POLYGON, while 3
    * matches nothing and gives null.
    */
   public static ShapeType forValue(int value) {
      ShapeType[] types = values();

      for(int i = 0; i < types.length; ++i) {
         if (types[i].value == value) {
            return types[i];
         }
      }

      return null;
   }
}
