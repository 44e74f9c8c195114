/*
 * Starts the speech-to-text activity from a given context, passing the search source, search
 * provider and event source as string extras under the keys source, search_provider and eventsrc.
 */
package jaltetix;

import android.content.Context;
import android.content.Intent;

import com.welrovan.android.voice_search.SpeechToTextActivity;

public abstract class SpeechSearchLauncher {
    public static VoiceSearchListener listener;

    public static final void startSpeechToText(Context context, String searchSource, String searchProvider, String eventSource) {
        // The first three arguments throw if null; eventSource is not checked and may be passed on
        // as a null extra.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchSource, "searchSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        Intent intent = new Intent(context, (Class<?>) SpeechToTextActivity.class);
        intent.putExtra("source", searchSource);
        intent.putExtra("search_provider", searchProvider);
        intent.putExtra("eventsrc", eventSource);
        context.startActivity(intent);
    }
}
