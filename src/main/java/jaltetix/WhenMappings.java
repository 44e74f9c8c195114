package jaltetix;

import com.welrovan.android.radarhome.presentation.models.Reason;

/**
 * The switch table the Kotlin compiler makes for ClickListenerByType's `when` over [Reason] (its branches in order:
 * the API error, then no internet; any other reason maps to 0).
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$com$launcher$android$radarhome$presentation$models$Reason;

    static {
        int[] map = new int[Reason.values().length];
        map[Reason.API_ERROR.ordinal()] = 1;
        map[Reason.NO_INTERNET.ordinal()] = 2;
        $SwitchMap$com$launcher$android$radarhome$presentation$models$Reason = map;
    }
}
