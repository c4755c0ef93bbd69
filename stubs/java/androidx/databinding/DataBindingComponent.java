// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
// is not served). The data-binding compiler generates this interface with a getter per binding
// adapter class; this project's layouts use none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
