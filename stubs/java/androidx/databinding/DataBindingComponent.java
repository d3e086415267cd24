// Stand-in for the androidx data binding runtime: the (unused) binding adapter component.
package androidx.databinding;

public interface DataBindingComponent {
}
