// Stands in for the data binding runtime: the DataBindingComponent interface that the data binding
// compiler generates. This app declares no instance binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
