// Stand-in for kotlin-reflect's internal KotlinTypeMarker under an invented name.
package typemodel;

public interface TypeMarker {
}
