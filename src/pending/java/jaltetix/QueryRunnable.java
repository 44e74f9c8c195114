/*
 * Runnable that hands its database and query to one of two static methods of
 * QueryInterceptorDatabase. Kind 0 calls a, and any other kind calls y.
 */
package jaltetix;

import androidx.room.QueryInterceptorDatabase;

public final class QueryRunnable implements Runnable {
   public final int kind;
   public final QueryInterceptorDatabase database;
   public final String query;

   public QueryRunnable(QueryInterceptorDatabase database, String query, int kind) {
      // Fields are final, so each instance always runs the same call.
      this.kind = kind;
      this.database = database;
      this.query = query;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         QueryInterceptorDatabase.a(this.database, this.query);
         break;
      default:
         QueryInterceptorDatabase.y(this.database, this.query);
      }

   }
}
