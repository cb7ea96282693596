// Stand-in for androidx.recyclerview.widget.ItemTouchHelper under its R8 name (h0_2):
// i(RecyclerView) is attachToRecyclerView.
package androidx.recyclerview.widget;

public class h0_2 extends ItemTouchHelper {

    public h0_2(Callback callback) {
        super(callback);
    }

    public void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
