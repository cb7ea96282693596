package scanui;

/** Hears the drags on the zoom bar: down, each move with the index under the finger, up. */
public interface MoveActionListener {
    void onMoveActionDown();

    void onMoveActionMove(float index);

    void onMoveActionUp();
}
