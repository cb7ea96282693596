package router;

/**
 * State a router shares with its result dispatchers: results are passed on only while it is
 * active.
 */
public class RouterState {
    public volatile boolean stopped = false;
    public volatile boolean capturing = false;
    public volatile boolean paused = false;

    public boolean isActive() {
        return !stopped && !paused;
    }
}
