package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler would generate; the purchase
 * layouts use no custom adapters, so it is empty.
 */
public interface DataBindingComponent {
}
