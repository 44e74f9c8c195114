/*
 * A zero-argument Kotlin function object whose result depends on an integer kind fixed at
 * construction: it yields the fragment itself, the host activity's default ViewModel factory, or a
 * ViewModelStore. invoke dispatches on kind, sending 1 to createFactory, returning the fragment
 * for 2, 11, 18 and 25, and sending every other value to createStore. createFactory goes through
 * requireActivity, so that path needs the fragment to be attached to an activity when invoke runs.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    /**
     * Chooses what invoke returns; any int is accepted, and values with no case of their own fall
     * through to createStore.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelProvider(Fragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    public final ViewModelStore createStore() {
        // Every branch, default included, makes the same call with the same arguments, so kind
        // does not change the result; for example, kind 4 and kind 26 get the same store.
        switch (this.kind) {
            case 0:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 3:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 5:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 7:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 9:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 12:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 14:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 16:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 19:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 21:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 23:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            case 26:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
            default:
                return HashUtils.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
        }
    }

    public final ViewModelProvider.Factory createFactory() {
        switch (this.kind) {
            case 1:
                // requireActivity throws IllegalStateException when the fragment is not attached;
                // the not-null check then enforces the non-null contract before the factory is
                // read.
                ComponentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity.getDefaultViewModelProviderFactory();
            default:
                ComponentActivity requireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                return requireActivity2.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        // Examples: kind 1 gives the factory, kind 25 the fragment, and kind 0 or 40 the store.
        switch (this.kind) {
            case 1:
                return createFactory();
            case 2:
                return this.fragment;
            case 11:
                return this.fragment;
            case 18:
                return this.fragment;
            case 25:
                return this.fragment;
            default:
                return createStore();
        }
    }
}
