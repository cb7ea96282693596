// Stand-in for CameraX PreviewViewImplementation under an invented name.
package preview;

public interface PreviewImplementation {
    g0.l_2<Object> waitForNextFrame();
}
