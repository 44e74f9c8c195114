package androidx.databinding;

/** The component interface that data binding generates for the app; no binding adapters need one. */
public interface DataBindingComponent {
}
