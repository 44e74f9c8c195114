/*
 * Provider that builds one of two location objects, chosen by kind, from a value it gets from
 * clientProvider. Kind 0 returns a new LocationRepository, and any other kind builds a
 * LocationApiService implementation on the given client. Each get call builds a new object.
 */
package jaltetix;

import com.google.gson.Gson;

import java.util.List;

public final class ServiceProvider3 implements Provider3 {
    public final int kind;
    public final ValueProvider clientProvider;
    public final FloatConverter2 module;

    public ServiceProvider3(FloatConverter2 floatConverter2, Provider3 provider3, int i) {
        this.kind = i;
        this.module = floatConverter2;
        this.clientProvider = provider3;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        FloatConverter2 floatConverter2 = this.module;
        ValueProvider valueProvider = this.clientProvider;
        switch (i) {
            case 0:
                // HashUtils.verify runs on the fetched service before the named null check and
                // before the repository is built.
                Object locationApiService = valueProvider.get();
                HashUtils.verify(locationApiService);
                floatConverter2.getClass();
                kb.C0(locationApiService, "locationApiService");
                return new LocationRepository();
            default:
                // For any kind other than 0, the provider must supply a TH0 client, or the cast
                // fails.
                TH0 okHttpClient = (TH0) valueProvider.get();
                floatConverter2.getClass();
                kb.C0(okHttpClient, "okHttpClient");
                // Configures the builder with a fixed base address and a Gson-backed converter
                // added to its list d. It then sets its client field, builds, and creates the
                // LocationApiService object.
                pa1 builder = new pa1(3);
                builder.b("https://ssl.geoplugin.net/");
                Gson gson = new Gson();
                C00 converterFactory = new C00(gson);
                ((List) builder.d).add(converterFactory);
                builder.b = okHttpClient;
                Object obj = builder.c().b(LocationApiService.class);
                kb.B0(obj, "create(...)");
                // HashUtils.setup runs on the created object before it is returned.
                HashUtils.setup(obj);
                return obj;
        }
    }
}
