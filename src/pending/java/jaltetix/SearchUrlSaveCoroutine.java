package jaltetix;

import kotlin.jvm.functions.Function2;
import android.net.Uri;

public final class SearchUrlSaveCoroutine
extends SuspendLambdaBase
implements Function2 {
    public final String baseUrl;
    public final SpectrumRepository preferencesHolder;

    public SearchUrlSaveCoroutine(SpectrumRepository spectrumRepository, String baseUrl, ContinuationHandle continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
        this.preferencesHolder = spectrumRepository;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        // Carries the repository and the URL into a fresh instance; the value argument is not
        // used.
        return new SearchUrlSaveCoroutine(this.preferencesHolder, this.baseUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchUrlSaveCoroutine) this.create((ScopeHandle) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        SpectrumRepository spectrumRepository = this.preferencesHolder;
        SharedPrefsDataStore sharedPrefsDataStore = spectrumRepository.prefs;
        String url = this.baseUrl;
        // The full URL is stored before parsing, so it is kept even when it has neither parameter.
        sharedPrefsDataStore.putString("yahoo_search_base_url_pref", url);
        Uri uri = Uri.parse(url);
        // getQueryParameter throws UnsupportedOperationException for an opaque URI such as
        // "mailto:x", and the base URL has already been saved by then.
        String hspart = uri.getQueryParameter("hspart");
        String hsimp = uri.getQueryParameter("hsimp");
        if (hspart != null) {
            spectrumRepository.prefs.putString("hspart_pref", hspart);
        }
        // The result is Unit only when hsimp was present; otherwise it is null.
        UnitValue completed = null;
        if (hsimp != null) {
            spectrumRepository.prefs.putString("hsimp_pref", hsimp);
            completed = UnitValue.INSTANCE;
        }
        return completed;
    }
}
