/*
 * Interface with one method, a, that maps a Uri to a Cursor.
 */
package jaltetix;

import android.database.Cursor;
import android.net.Uri;

public interface cm1 {
    Cursor a(Uri uri);
}
