// Stand-in for CameraX Preview (androidx.camera.core.Preview) under its R8 name: B(provider) is
// setSurfaceProvider, A() sends the transformation info to the current surface request.
package s;

import androidx.camera.camera2.internal.Camera2CameraImpl;

public final class m1_2 extends b2_2 {
    private l1_2 surfaceProvider;
    private z1_2 surfaceRequest;

    public m1_2(t.x_2 config) {
        super(config);
    }

    public void B(l1_2 provider) {
        surfaceProvider = provider;
        if (provider != null && camera != null) {
            sendSurfaceRequest();
        }
    }

    public void A() {
        z1_2 request = surfaceRequest;
        if (request != null) {
            request.notifyTransformationInfo();
        }
    }

    @Override
    public void onAttach(Camera2CameraImpl camera) {
        super.onAttach(camera);
        if (surfaceProvider != null) {
            sendSurfaceRequest();
        }
    }

    private void sendSurfaceRequest() {
        surfaceRequest = new z1_2(camera, this);
        surfaceProvider.H(surfaceRequest);
    }
}
