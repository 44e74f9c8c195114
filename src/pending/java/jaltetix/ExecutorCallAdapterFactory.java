/*
 * Supplies adapters for Call return types. createResponseConverter returns null for any other raw
 * type, rejects an unparameterized Call, and takes the upper bound of the first type argument as
 * the response type.
 */
package jaltetix;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends ResponseConverterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public Converter3 createResponseConverter(Type type, Annotation[] annotations) {
        Class<?> rawType = WeatherSdk.getRawType(type);
        Executor executor = null;
        // Returning null declines every raw type other than Call.
        if (rawType != Call.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        Type type2 = WeatherSdk.getParameterUpperBound(0, (ParameterizedType) type);
        // When SkipCallbackExecutor is present, the adapter receives a null executor instead of
        // callbackExecutor.
        if (!WeatherSdk.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
            executor = this.callbackExecutor;
        }
        return new DataHolder(this, type2, executor, 0);
    }


}
