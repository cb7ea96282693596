// Stand-in for kotlin.Pair (a user-data key and its value) under an invented name.
package pairs;

public class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
