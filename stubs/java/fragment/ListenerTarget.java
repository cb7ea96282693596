// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter under an invented name
// (fragment.ListenerTarget): its subclasses implement the adapter under the library's names or
// the R8 ones (a/h/j), which RecyclerView.Adapter forwards to each other.
package fragment;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListenerTarget extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
