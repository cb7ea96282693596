// Stand-in for CameraX PreviewView.StreamState under an invented name.
package preview;

public enum StreamState {
    IDLE,
    STREAMING
}
