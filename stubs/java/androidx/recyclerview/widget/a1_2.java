// Stand-in for an R8-merged RecyclerView interface under its R8 name; TaggedDelegate implements it
// and nothing calls a member of it.
package androidx.recyclerview.widget;

public interface a1_2 {
}
