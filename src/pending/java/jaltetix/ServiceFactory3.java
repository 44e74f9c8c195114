/*
 * Factory that builds one of two objects from three value providers, chosen by type. Type 0 reads
 * a Context and two Marker4 values and builds a DependencyBundle; any other type reads a Context,
 * a String and an Integer and builds a DatabaseOpenHelper. Each get call asks all three providers
 * again and constructs a new object.
 */
package jaltetix;

import android.content.Context;

public final class ServiceFactory3 implements ValueFactory {
    public final int type;
    public final ValueProvider contextProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;

    public ServiceFactory3(ValueProvider contextProvider, LazyProvider secondProvider, LazyProvider thirdProvider, int type) {
        this.type = type;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                ValueProvider provider = this.contextProvider;
                ValueProvider provider2 = this.secondProvider;
                ValueProvider provider3 = this.thirdProvider;
                // The casts assume the providers return the types this type expects; a mismatch
                // throws ClassCastException when get is called.
                Context context = (Context) provider.get();
                Marker4 marker4 = (Marker4) provider2.get();
                Marker4 marker42 = (Marker4) provider3.get();
                return new DependencyBundle(context, marker4, marker42);
            default:
                ValueProvider provider4 = this.contextProvider;
                ValueProvider provider5 = this.secondProvider;
                ValueProvider provider6 = this.thirdProvider;
                Context context2 = (Context) provider4.get();
                String str = (String) provider5.get();
                // Unboxing throws NullPointerException if the third provider returns null.
                int intValue = ((Integer) provider6.get()).intValue();
                return new DatabaseOpenHelper(context2, str, intValue);
        }
    }
}
