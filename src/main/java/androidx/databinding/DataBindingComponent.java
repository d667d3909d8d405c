package androidx.databinding;

/**
 * Handed to every binding; the app's binding adapters are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
