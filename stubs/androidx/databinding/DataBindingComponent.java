// Stands in for the unserved data-binding runtime (androidx.databinding:databinding-runtime): the members the app uses.
package androidx.databinding;

public interface DataBindingComponent {
}
