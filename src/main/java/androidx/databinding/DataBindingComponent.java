package androidx.databinding;

/**
 * The component interface the data binding compiler writes; this app's binding adapters are all static.
 */
public interface DataBindingComponent {
}
