/*
 * Bridges a list callback to two handlers. On success it converts each Hotword into a PopularWord,
 * copying its eight fields in order, and passes the new list to the success handler. On failure it
 * passes the failure handler a fresh Exception built from the original message.
 */
package jaltetix;

import com.lorrovia.app.android.hotwords.data.models.Hotword;
import com.welrovan.android.model.PopularWord;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class HotwordCallbackAdapter implements ListCallback {
    public final ValueMapper onFailure;
    public final ValueMapper onSuccess;

    public HotwordCallbackAdapter(HotwordSuccessHandler successHandler, FailureHandler failureHandler) {
        this.onSuccess = successHandler;
        this.onFailure = failureHandler;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Only the message is kept, so the handler sees neither the original stack trace nor the
        // original cause.
        Exception copy = new Exception(exception.getMessage());
        this.onFailure.invoke(copy);
    }

    @Override
    public final void onSuccess2(ArrayList list) {
        // Presizes the result to the input size, and an empty input hands the success handler an
        // empty list.
        ArrayList words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        // An element that is not a Hotword throws ClassCastException here.
        for (Hotword hotword : (ArrayList<Hotword>) list) {
            words.add(new PopularWord(hotword.getId(), hotword.getTd(), hotword.getKeyword(), hotword.getRedirectUrl(),
                    hotword.getTypeTag(), hotword.getTrackingUrls(), hotword.isInSearchMode(), hotword.getFromCache()));
        }
        this.onSuccess.invoke(words);
    }
}
