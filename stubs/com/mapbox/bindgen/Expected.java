// Stand-in for Mapbox's com.mapbox.bindgen.Expected (Mapbox's own repository; no registry here serves it):
// a value or an error, with the one callback type the app's code implements (MultiCallback).
package com.mapbox.bindgen;

public final class Expected<E, V> {
    private final E error;
    private final V value;

    private Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> ofValue(V value) {
        return new Expected<>(null, value);
    }

    public static <E, V> Expected<E, V> ofError(E error) {
        return new Expected<>(error, null);
    }

    public boolean isValue() {
        return error == null;
    }

    public V getValue() {
        return value;
    }

    public E getError() {
        return error;
    }

    /** Receives a value or an error (DispatchCallback implements it). */
    public interface Action<T> {
        void run(T value);
    }

    /** Maps a value or an error to another value. */
    public interface Transformer<T, R> {
        R invoke(T input);
    }
}
