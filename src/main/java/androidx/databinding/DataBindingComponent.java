package androidx.databinding;

/**
 * The binding component type, empty since the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
