/*
 * Holds an integer index together with a Date, both fixed at construction.
 */
package jaltetix;

import java.util.Date;

public final class DatedIndex {

   public final int index;
   public final Date date;


   public DatedIndex(int index, Date date, int flags) {
      this.index = index;
      this.date = date;
   }
}
