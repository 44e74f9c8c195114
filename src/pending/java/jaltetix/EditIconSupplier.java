/*
 * Supplies, on demand, the pieces an icon-editing activity needs, with the index fixed at
 * construction choosing which one. Indexes 0 to 3 return views found by id, 4 a value built from
 * the activity by ContextUtils, 5 the component key from the launching intent, 6 the folder flag,
 * and 7 the list of icon-pack candidates. Any other index returns a new adapter. Nothing is cached
 * here: each invoke repeats the lookup or builds a new object, so callers that want one shared
 * value must keep it themselves.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.UserHandle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.iconpack.EditIconActivity;

import com.android.launcher3.R;
import com.android.launcher3.util.ComponentKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class EditIconSupplier implements Producer {
    public final int index;
    public final EditIconActivity activity;

    public EditIconSupplier(EditIconActivity editIconActivity, int i) {
        this.index = i;
        this.activity = editIconActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        EditIconActivity editIconActivity = this.activity;
        switch (i) {
            case 0: {
                int stable = EditIconActivity.STABLE;
                // Index 0 returns the original-icon view, and indexes 1 to 3 return the divider
                // and the two recycler views.
                return (ImageView) editIconActivity.findViewById(R.id.originalIcon);
            }
            case 1: {
                int stable = EditIconActivity.STABLE;
                return editIconActivity.findViewById(R.id.divider);
            }
            case 2: {
                int stable = EditIconActivity.STABLE;
                return (RecyclerView) editIconActivity.findViewById(R.id.iconRecyclerView);
            }
            case 3: {
                int stable = EditIconActivity.STABLE;
                return (RecyclerView) editIconActivity.findViewById(R.id.iconPackRecyclerView);
            }
            case 4: {
                int stable = EditIconActivity.STABLE;
                Object holder = CacheHolder.instance;
                return ContextUtils.fromActivity(editIconActivity);
            }
            case 5: {
                int stable = EditIconActivity.STABLE;
                // Without a component extra the result is null. With one, a missing user extra
                // passes a null user into the key.
                if (editIconActivity.getIntent().hasExtra("component")) {
                    ComponentName componentName = (ComponentName) editIconActivity.getIntent().getParcelableExtra("component");
                    UserHandle userHandle = (UserHandle) editIconActivity.getIntent().getParcelableExtra("user");
                    return new ComponentKey(componentName, userHandle);
                } else {
                    return null;
                }
            }
            case 6: {
                int stable = EditIconActivity.STABLE;
                // Defaults to false when the intent carries no is_folder extra.
                return Boolean.valueOf(editIconActivity.getIntent().getBooleanExtra("is_folder", false));
            }
            case 7: {
                int stable = EditIconActivity.STABLE;
                // Builds the candidate list: one entry for the app's own package, which goes last,
                // plus one entry for each package whose activities answer any of the listed intent
                // actions.
                PackageName packageName = ((CacheHolder) editIconActivity.cacheLazy.getValue()).ownPackage;
                Collection collection = (Collection) CollectionUtils.listOf(new PackageIconHolder(editIconActivity, packageName));
                PackageManager packageManager = ((CacheHolder) editIconActivity.cacheLazy.getValue()).context.getPackageManager();
                // The set collapses a package reached through several actions or activities into
                // one entry, as long as PackageName compares by value.
                HashSet hashSet = new HashSet();
                String[] intentActions = CacheHolder.intentActions;
                // Reads exactly seven actions, so intentActions must hold at least seven entries
                // or this throws ArrayIndexOutOfBoundsException.
                for (int j = 0; j < 7; j++) {
                    String intent = intentActions[j];
                    List<ResolveInfo> resolved = packageManager.queryIntentActivities(new Intent(intent), 128);
                    NullChecks.checkNotNullExpressionValue(resolved, "queryIntentActivities(...)");
                    for (ResolveInfo next : resolved) {
                        Object holder = CacheHolder.instance;
                        String pkg = next.activityInfo.packageName;
                        NullChecks.checkNotNullExpressionValue(pkg, "packageName");
                        hashSet.add(new PackageName(pkg));
                    }
                }
                // Presizes the list to the set size; the 10 is only a fallback default.
                ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(hashSet, 10));
                for (PackageName name : (HashSet<PackageName>) hashSet) {
                    arrayList.add(new PackageIconHolder(editIconActivity, name));
                }
                // Sorts the discovered packages with SortComparator(2), then appends the
                // own-package entry so that it ends the list.
                return ListUtils.plus((Iterable) ListUtils.sortedWith(arrayList, new SortComparator(2)), collection);
            }
            default: {
                int stable = EditIconActivity.STABLE;
                // Any index outside 0 to 7, including negative ones, lands here and gets a new
                // adapter on every call.
                return new EditIconAdapter(editIconActivity);
            }
        }
    }
}
