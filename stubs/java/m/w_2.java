// Stand-in for the R8 enum-unboxing helper of CameraX's CameraState.Type: values are 1..n,
// c(value) gives the ordinal, f(n) the values.
package m;

public final class w_2 {
    private w_2() {
    }

    public static int c(int value) {
        return value - 1;
    }

    public static int[] f(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
