// Stand-in for kotlin-reflect's internal DFS.Neighbors under an invented name.
package graph;

public interface NeighborSource {
    Iterable<Object> getSupertypes(Object node);
}
