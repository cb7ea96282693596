// Stand-in for a library source of boolean values by index (R8-merged, invented name): a
// Java getter whose result Kotlin code checks for null.
package values;

public interface ValueSource {
    Boolean getBoolean(int index);
}
