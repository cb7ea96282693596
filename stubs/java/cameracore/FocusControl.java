// Stand-in for CameraX FocusMeteringControl under an invented name.
package cameracore;

public class FocusControl {
    public boolean isActive;
    public int template;
    public CameraControlInternal cameraControl;
}
