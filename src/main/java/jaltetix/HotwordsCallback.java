/*
 * Turns a list callback into the result of a suspended coroutine. A successful list of Hotword
 * items is converted to PopularWord objects, and the waiting coroutine resumes with that new list;
 * a failure resumes it with the exception. Both paths act only while the continuation is active.
 */
package jaltetix;

import com.lorrovia.app.android.hotwords.data.models.Hotword;
import com.welrovan.android.model.PopularWord;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class HotwordsCallback implements ListCallback {
    public final CancellableContinuation continuation;

    public HotwordsCallback(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess2(ArrayList list) {
        CancellableContinuation call = this.continuation;
        // An inactive continuation is already completed or cancelled, and the list is then dropped
        // without conversion.
        if (call.isActive()) {
            try {
                // collectionSizeOrDefault returns the size of a Collection, so the new list is
                // presized exactly; 10 applies only to non-collections.
                ArrayList popularWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Hotword hotword : (ArrayList<Hotword>) list) {
                    // Fields are copied one to one. An element that is not a Hotword fails the
                    // loop's cast.
                    popularWords.add(new PopularWord(hotword.getId(), hotword.getTd(), hotword.getKeyword(), hotword.getRedirectUrl(), hotword.getTypeTag(), hotword.getTrackingUrls(), hotword.isInSearchMode(), hotword.getFromCache()));
                }
                call.resumeWith(popularWords);
            } catch (IllegalStateException e) {
                if (e.getMessage() == null) {
                    String.valueOf(e.getCause());
                }
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        CancellableContinuation call = this.continuation;
        if (call.isActive()) {
            try {
                // createFailure wraps the exception, so the awaiting coroutine sees it thrown
                // rather than returned as a value.
                call.resumeWith(ResultKt.createFailure(exc));
            } catch (Exception e) {
                if (e.getMessage() == null) {
                    String.valueOf(e.getCause());
                }
            }
        }
    }
}
