// Stand-in for CameraX PreviewStreamStateObserver under an invented name.
package app.callbacks;

import preview.StreamState;

public abstract class PreviewStreamStateObserver {
    public Object implementation;

    public abstract void updateStreamState(StreamState state);
}
