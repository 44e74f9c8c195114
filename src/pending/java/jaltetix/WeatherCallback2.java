/*
 * Adapts one object to many callback interfaces: kind picks a behaviour inside each method, and
 * target carries what that behaviour acts on, such as a CountDownLatch, another WeatherCallback2,
 * a continuation, a ValueCallback or an AccuWeatherDataProvider. The type target must have depends
 * on both the kind and the method called; kind 0 means a latch in onComplete but a provider in
 * onLoaded. A mismatched pair fails with ClassCastException. Weather API results reach the
 * provider through updateData or loadWeather, while HTTP and task results resume suspended
 * coroutines.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Bitmap;

import ch.android.launcher.smartspace.AccuWeatherDataProvider;
import ch.android.launcher.smartspace.accu.model.AccuCommonLocalGSon;
import ch.android.launcher.smartspace.accu.model.AccuLocalWeatherGSon;
import ch.android.launcher.smartspace.accu.model.sub.AccuCurrentConditionsGSon;
import ch.android.launcher.smartspace.accu.model.sub.AccuLocationGSon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class WeatherCallback2 implements com.google.android.gms.tasks.Continuation, ValueListener, ResponseCallback, CompleteListener, ResultListener, TaskListener, HttpCallback {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    /**
     * Cast to a different type in each method and case, and never reassigned.
     */
    public final Object target;

    public WeatherCallback2(Object target, int i2) {
        this.kind = i2;
        this.target = target;
    }

    /**
     * Ignores both the task and the kind. It copies target, which must be a Collection, into a new
     * ArrayList and wraps the copy with CoroutineScopes.resultOf.
     */
    @Override
    public final Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) this.target);
        return CoroutineScopes.resultOf(arrayList);
    }

    @Override
    public final void onSuccess(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.target;
        // Kind 0 chains to the wrapped callback's release, so a kind-0 wrapper around a kind-2
        // instance counts down that instance's latch. Every other kind counts down a latch
        // directly.
        switch (i2) {
            case 0:
                ((WeatherCallback2) obj2).release();
                return;
            default:
                ((CountDownLatch) obj2).countDown();
                return;
        }
    }

    @Override
    public final void onFailure(Call call, IOException e2) {
        int i2 = this.kind;
        Object obj = this.target;
        // Kind 0 reports the failure to a ValueCallback, copying the exception's message and cause
        // into a new Throwable. Any other kind resumes the continuation with false.
        switch (i2) {
            case 0:
                Intrinsics.C0(call, "call");
                ((ValueCallback) obj).onError(new Throwable(e2.getMessage(), e2.getCause()));
                return;
            default:
                Intrinsics.C0(call, "call");
                ContinuationHolder continuationHolder = (ContinuationHolder) obj;
                new Throwable(e2.getMessage(), e2.getCause());
                e2.getMessage();
                continuationHolder.continuation.resumeWith(Boolean.FALSE);
                return;
        }
    }

    /**
     * Counts down the latch whatever the kind, so a thread blocked in await is released on failure
     * just as on success.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onLoaded(ApiCall call, ApiResponse response) {
        int i2 = this.kind;
        Object obj = this.target;
        // Kind 0 handles current conditions, kind 1 a location search, and any other kind passes
        // the raw body text, with null turned into an empty string, to a continuation.
        switch (i2) {
            case 0: {
                Intrinsics.C0(call, "call");
                Intrinsics.C0(response, "response");
                AccuLocalWeatherGSon accuLocalWeatherGSon = (AccuLocalWeatherGSon) response.body;
                AccuCurrentConditionsGSon currentConditions;
                // A null body or missing current conditions ends silently, and updateData is not
                // called.
                if (accuLocalWeatherGSon != null) {
                    currentConditions = accuLocalWeatherGSon.getCurrentConditions();
                } else {
                    currentConditions = null;
                }
                if (currentConditions != null) {
                    AccuWeatherDataProvider accuWeatherDataProvider = (AccuWeatherDataProvider) obj;
                    Context context = accuWeatherDataProvider.getContext();
                    int weatherIcon = currentConditions.getWeatherIcon();
                    boolean isDayTime = currentConditions.isDayTime();
                    Intrinsics.C0(context, "context");
                    WeatherIconManager iconManager = (WeatherIconManager) WeatherIconManager.holder.getInstance(context);
                    // Icon ids absent from ID_MAP fall back to NA, and the night variant is chosen
                    // whenever isDayTime is false.
                    WeatherIconType weatherIconType = (WeatherIconType) AccuWeatherDataProvider.ID_MAP.get(weatherIcon);
                    Bitmap bitmap = iconManager.getIcon(weatherIconType == null ? WeatherIconType.NA : weatherIconType, !isDayTime);
                    String value = currentConditions.getTemperature().getValue();
                    Intrinsics.B0(value, "getValue(...)");
                    // The temperature text is parsed as a float before rounding; non-numeric text
                    // makes parseFloat throw NumberFormatException out of onLoaded.
                    int temperature = CoroutineScopes.roundToInt(Float.parseFloat(value));
                    TemperatureUnit temperatureUnit = TemperatureUnit.Celsius;
                    Permissions permissions = new Permissions(temperature, temperatureUnit);
                    String mobileLink = currentConditions.getMobileLink();
                    accuWeatherDataProvider.updateData(new Currentconditions(bitmap, permissions, mobileLink, null, null, 24), null);
                }
                return;
            }
            case 1: {
                Intrinsics.C0(call, "call");
                Intrinsics.C0(response, "response");
                List list = (List) response.body;
                if (list != null) {
                    // Only the first location is used. An empty list, a null location or a null
                    // key stops here without calling updateData or loadWeather.
                    AccuCommonLocalGSon location = (AccuLocationGSon) CollectionUtils2.firstOrNull(list);
                    if (location != null) {
                        String key = location.getKey();
                        if (key != null) {
                            AccuWeatherDataProvider provider = (AccuWeatherDataProvider) obj;
                            String query = provider.prefs.getLocationQuery();
                            // The key is stored paired with the current location query before
                            // loadWeather is called, so the pair is already set when loading
                            // starts.
                            provider.keyCache = new Pair3(query, key);
                            provider.loadWeather();
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.C0(call, "call");
                Intrinsics.C0(response, "response");
                Continuation continuation = (Continuation) obj;
                String body = (String) response.body;
                String str = body == null ? "" : body;
                continuation.resumeWith(new SuccessResult(str));
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((CountDownLatch) obj).countDown();
                return;
            default: {
                // The exception is checked first, so a failed task reports its exception; only an
                // exception-free canceled task calls cancel.
                Exception exception = task.getException();
                if (exception == null) {
                    boolean canceled = task.isCanceled();
                    ResultContinuation resultContinuation = (ResultContinuation) obj;
                    if (canceled) {
                        resultContinuation.cancel(null);
                    } else {
                        resultContinuation.resumeWith(task.getResult());
                    }
                } else {
                    ((ResultContinuation) obj).resumeWith(Checks.createFailure(exception));
                }
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body;
        String message = response.message;
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Both error paths close the response before calling onError. A 403 gives the
                // fixed message forbidden, and any other failing status gives the status message.
                // A successful response with a body is handed still open to ResponseWrapper, so
                // its receiver must close it.
                if (!response.isSuccessful()) {
                    Closeables.closeFinally(response, null);
                    if (response.code == 403) {
                        ((ValueCallback) obj).onError(new Throwable("forbidden"));
                    } else {
                        ((ValueCallback) obj).onError(new Throwable(message));
                    }
                } else if (body == null) {
                    Closeables.closeFinally(response, null);
                    ((ValueCallback) obj).onError(new Throwable("null response body"));
                } else {
                    ((ValueCallback) obj).onSuccess(new ResponseWrapper(response));
                }
                return;
            default: {
                HttpClient client = HttpClientHolder.instance;
                Objects.toString(body);
                ContinuationHolder continuationHolder = (ContinuationHolder) obj;
                // Resumes with true or false from isSuccessful and closes the response either way:
                // at the end after a normal resume, or in finally with the thrown throwable
                // attached before it propagates.
                try {
                    if (!response.isSuccessful()) {
                        new Throwable(message);
                        continuationHolder.continuation.resumeWith(Boolean.FALSE);
                    } else {
                        continuationHolder.continuation.resumeWith(Boolean.TRUE);
                    }
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        Closeables.closeFinally(response, t);
                    }
                }
                Closeables.closeFinally(response, null);
                return;
            }
        }
    }

    @Override
    public final void release() {
        int i2 = this.kind;
        Object obj = this.target;
        // Kind 2 counts down the one-count latch made by the int constructor, so a single release
        // wakes its waiter. Other kinds release the ResultScope's owner.
        switch (i2) {
            case 2:
                ((CountDownLatch) obj).countDown();
                return;
            default:
                ((ResultScope) obj).owner.release();
                return;
        }
    }

    @Override
    public final void onError(ApiCall call, Throwable t) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            // Kinds 0 and 1 pass nulls to the provider's updateData. Any other kind resumes with
            // an ErrorResult2 that carries the message and the throwable wrapped in an Exception.
            case 0:
                Intrinsics.C0(call, "call");
                Intrinsics.C0(t, "t");
                ((AccuWeatherDataProvider) obj).updateData(null, null);
                return;
            case 1:
                Intrinsics.C0(call, "call");
                Intrinsics.C0(t, "t");
                ((AccuWeatherDataProvider) obj).updateData(null, null);
                return;
            default:
                Intrinsics.C0(call, "call");
                Intrinsics.C0(t, "t");
                Continuation continuation = (Continuation) obj;
                continuation.resumeWith(new ErrorResult2(new ErrorInfo(new ErrorModel(null, t.getMessage(), new Exception(t), null, 9))));
                return;
        }
    }

    /**
     * The int argument is ignored; this always builds kind 2 with a fresh latch of count one.
     */
    public WeatherCallback2(int i2) {
        this.kind = 2;
        this.target = new CountDownLatch(1);
    }

    /**
     * Kind 3 matches no case label in this class, so every switch takes its default branch for
     * this instance.
     */
    public WeatherCallback2() {
        this.kind = 3;
        this.target = new CallbackHolder();
    }

    public WeatherCallback2(WeatherCallback2 weatherCallback2) {
        this.kind = 0;
        this.target = weatherCallback2;
    }
}
