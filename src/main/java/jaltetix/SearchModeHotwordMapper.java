/*
 * Singleton one-argument function that takes a Hotword and returns a copy. Every field is carried
 * over unchanged except the last copy argument, which is always set to true. This method writes
 * nothing to the input object.
 */
package jaltetix;

import com.lorrovia.app.android.hotwords.data.models.Hotword;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchModeHotwordMapper extends Lambda implements Function1 {
    public static final SearchModeHotwordMapper INSTANCE = new SearchModeHotwordMapper(1);

    public SearchModeHotwordMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Hotword hotword2 = (Hotword) obj;
        kb.C0(hotword2, "");
        return hotword2.copy(hotword2.getId(), hotword2.getTd(), hotword2.getKeyword(), hotword2.getRedirectUrl(), hotword2.getTypeTag(), hotword2.getTrackingUrls(), hotword2.isInSearchMode(), true);
    }
}
