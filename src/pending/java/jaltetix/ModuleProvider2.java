/*
 * A provider that builds one of three objects, chosen by the kind fixed at construction. Kind 0
 * makes an HttpCache over the context's cache directory. Kind 1 makes a ResponseMapper. Any other
 * kind builds a HotwordApi through HttpServiceProvider from a LoadRequest. Each get call creates a
 * new object, and the inner provider must supply a Context for kinds 0 and 1 or a LoadRequest
 * otherwise.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

public final class ModuleProvider2 implements Provider3 {
    public final ValueProvider contextProvider;
    public final DefaultSettings module;
    public final int kind;

    public ModuleProvider2(DefaultSettings defaultsettings, Provider3 contextProvider, int i) {
        kind = i;
        module = defaultsettings;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // For example, kind 2 or any value other than 0 and 1 takes the default branch and expects
        // a LoadRequest.
        int n = kind;
        DefaultSettings module = this.module;
        ValueProvider contextProvider = this.contextProvider;
        switch (n) {
            case 0: {
                Context context = (Context) contextProvider.get();
                // Calling getClass on the module throws NullPointerException when the module is
                // null, so it serves as a null check.
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                return new HttpCache(cacheDir);
            }
            case 1: {
                Context context = (Context) contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new ResponseMapper();
            }
            default: {
                // The cast throws ClassCastException if the inner provider yields anything other
                // than a LoadRequest.
                LoadRequest loadRequest = (LoadRequest) contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loadRequest, "retrofitParams");
                HttpServiceProvider retrofitServiceProvider = new HttpServiceProvider("https://backend.example/", HotwordApi.class, loadRequest, true, null, 16);
                HotwordApi hotwordApi = (HotwordApi) retrofitServiceProvider.create();
                CollectionUtils.ensureProvided(hotwordApi);
                return hotwordApi;
            }
        }
    }
}
