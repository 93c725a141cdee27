package androidx.databinding;

/**
 * The component interface the data-binding compiler emits for the app. No binding adapter here
 * needs an instance, so it declares no members.
 */
public interface DataBindingComponent {
}
