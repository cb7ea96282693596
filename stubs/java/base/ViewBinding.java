// Stand-in for androidx.viewbinding.ViewBinding under an invented name (base.ViewBinding).
package base;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
