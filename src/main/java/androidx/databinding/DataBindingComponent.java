package androidx.databinding;

/**
 * Data binding's component interface. The app declares no instance binding adapters, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
