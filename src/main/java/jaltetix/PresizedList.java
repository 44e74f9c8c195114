/*
 * ArrayList whose only addition is a constructor taking the starting capacity.
 */
package jaltetix;

import java.util.ArrayList;

public final class PresizedList extends ArrayList {
   public PresizedList(int initialCapacity) {
      super(initialCapacity);
   }
}
