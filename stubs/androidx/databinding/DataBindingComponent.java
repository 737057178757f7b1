/* Stand-in for androidx.databinding's DataBindingComponent (not in the served databinding-common jar): the generated component interface; no binding adapters are used here, so it has no members. */
package androidx.databinding;

public interface DataBindingComponent {
}
