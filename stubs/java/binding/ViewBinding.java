// Stand-in for androidx.viewbinding.ViewBinding under an invented name (binding.ViewBinding).
package binding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
