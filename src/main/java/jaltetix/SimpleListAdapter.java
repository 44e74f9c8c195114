/*
 * Final SimpleAdapter subclass that only forwards its constructor, binding each map in data to
 * resource views by matching the from keys to the to ids.
 */
package jaltetix;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;

public final class SimpleListAdapter extends SimpleAdapter {
    public SimpleListAdapter(Context context, List data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
    }
}
