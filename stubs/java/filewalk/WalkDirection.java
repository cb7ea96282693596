// Stand-in for kotlin.io.FileWalkDirection under its R8 name filewalk.WalkDirection.
package filewalk;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP
}
