package jaltetix;

import android.content.Context;
import android.content.Intent;

import com.welrovan.android.voice_search.SpeechToTextActivity;

public abstract class SpeechSearchLauncher {
    public static VoiceSearchListener listener;
    public static final SynchronizedLazy configLazy = LazyFactory.create(22);

    /**
     * Opens SpeechToTextActivity with the strings as extras "source", "search_provider" and
     * "eventsrc". eventSource is not null-checked, so it may be put as null.
     */
    public static final void startSpeechToText(Context context, String searchSource, String searchProvider, String eventSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(searchSource, "searchSource");
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        // Forces the lazy config to be initialized.
        ((VoiceSearchConfig) configLazy.getValue()).getClass();
        int stable = SpeechToTextActivity.$stable;
        Intent intent = new Intent(context, (Class<?>) SpeechToTextActivity.class);
        intent.putExtra("source", searchSource);
        intent.putExtra("search_provider", searchProvider);
        intent.putExtra("eventsrc", eventSource);
        context.startActivity(intent);
    }
}
