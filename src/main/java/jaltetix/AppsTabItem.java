/*
 * Keeps a set of component keys as a preference value and offers them as a selection collection.
 * copy gives the new item its own HashSet, so changes to one item's value do not reach the other.
 * createView inflates an apps row, applies the view state to its icon, shows the key count through
 * updateCount, and attaches a RowClickListener built from the context, this item, 0 and the row.
 */
package jaltetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.R;
import com.android.launcher3.util.ComponentKey;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class AppsTabItem extends ComponentSetPreference implements AppSelectionModel {

    public AppsTabItem(String key, Set<ComponentKey> defaultValue) {
        super(key, defaultValue);
        // These checks run only after super() has already received the arguments, because the
        // superclass call must come first.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
    }

    @Override
    public final Collection<?> getSelections() {
        return (Collection<?>) getValue();
    }

    @Override
    public final PreferenceItem2 copy() {
        AppsTabItem copy = new AppsTabItem(this.key, (Set) this.defaultValue);
        Set<ComponentKey> originalValue = (Set) this.value;
        // A null value is not copied, so the copy keeps whatever value its constructor left.
        if (originalValue != null) {
            copy.value = new HashSet((Collection) originalValue);
        }
        return copy;
    }

    @Override
    public final View createView(Context context, ViewGroup parent, int viewState) {
        View row = LayoutInflater.from(context).inflate(R.layout.drawer_tab_apps_row, parent, false);

        ImageView icon = (ImageView) row.findViewById(R.id.manage_apps_icon);
        if (icon != null) {
            ViewUtils2.applyState(icon, viewState);
        }

        updateCount(row);

        row.setOnClickListener(new RowClickListener(context, this, 0, row));
        return row;
    }

    public final void updateCount(View row) {
        // getValue is cast to a Set without a null check. With 3 keys, getQuantityString receives
        // 3 twice: once to pick the plural form and once to fill the text.
        int count = ((Set) getValue()).size();
        TextView title = (TextView) row.findViewById(R.id.apps_count);
        if (title != null) {
            title.setText(row.getResources().getQuantityString(R.plurals.tab_apps_count, count, count));
        }
    }
}
