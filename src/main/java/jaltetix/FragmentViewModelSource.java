/*
 * Supplies one value on demand for fragment view-model lookups. invoke uses the variant fixed at
 * construction to return the fragment itself, a store from the HashUtils lookup, or the hosting
 * activity's default ViewModelProvider.Factory. Both helper methods branch on variant, yet every
 * branch inside each helper makes the same call, so only invoke's mapping changes the outcome. The
 * factory path calls requireActivity, which throws while the fragment has no activity. Callers get
 * an Object and must cast it to what their variant yields.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Producer lambda for fragment view-model delegates. Depending on {@link #variant} it yields the
 * fragment itself, the hosting activity's {@link ViewModelStore}, or the activity's default
 * {@link ViewModelProvider.Factory}.
 */
public final class FragmentViewModelSource extends Lambda implements Function0 {
    /**
     * Selector read by invoke. Values 10, 12, 14 and 16 yield the factory. Values 2, 3, 8 and any
     * unlisted value yield the fragment. Values 0, 4, 6, 9, 11, 13, 15, 17, 19, 21 and 23 yield
     * the store lookup.
     */
    public final int variant;
    public final Fragment fragment;

    /**
     * Every case, default included, does the same thing, so variant has no effect here: the result
     * is always the activity's default factory.
     */
    public final ViewModelProvider.Factory activityViewModelFactory() {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 10:
                {
                    ComponentActivity activity = fragment.requireActivity();
                    // Kotlin's check throws, naming requireActivity(), if the activity reference
                    // came back null.
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity.getDefaultViewModelProviderFactory();
                }
            case 12:
                {
                    ComponentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity.getDefaultViewModelProviderFactory();
                }
            case 14:
                {
                    ComponentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity.getDefaultViewModelProviderFactory();
                }
            case 16:
                {
                    ComponentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity.getDefaultViewModelProviderFactory();
                }
            default:
                {
                    ComponentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    return activity.getDefaultViewModelProviderFactory();
                }
        }
    }

    /**
     * All ten cases and default make one identical call with the fragment and the same two fixed
     * strings, so the returned store does not depend on variant.
     */
    public final ViewModelStore activityViewModelStore() {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 4:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 6:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 9:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 11:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 13:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 15:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 17:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 19:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 21:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
            default:
                return HashUtils.viewModelStoreOf(fragment, "requireActivity()", "requireActivity().viewModelStore");
        }
    }

    /**
     * Variant 12 reaches activityViewModelFactory and variant 23 reaches activityViewModelStore.
     * Variant 5 matches no case, falls to default and returns the fragment.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Fragment fragment = this.fragment;
        switch (variant) {
            case 0:
                return activityViewModelStore();
            // 2 and 3 share one branch and return the fragment unchanged, as 8 does.
            case 2:
            case 3:
                return fragment;
            case 4:
                return activityViewModelStore();
            case 6:
                return activityViewModelStore();
            case 8:
                return fragment;
            case 9:
                return activityViewModelStore();
            case 10:
                return activityViewModelFactory();
            case 11:
                return activityViewModelStore();
            case 12:
                return activityViewModelFactory();
            case 13:
                return activityViewModelStore();
            case 14:
                return activityViewModelFactory();
            case 15:
                return activityViewModelStore();
            case 16:
                return activityViewModelFactory();
            case 17:
                return activityViewModelStore();
            case 19:
                return activityViewModelStore();
            case 21:
                return activityViewModelStore();
            case 23:
                return activityViewModelStore();
            default:
                return fragment;
        }
    }

    public FragmentViewModelSource(Fragment fragment, int variant) {
        // Arity 0 matches Function0; both fields are final, so the selection never changes after
        // this.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }
}
