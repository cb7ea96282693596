// Stand-in for CameraX ImageAnalysisConfig (androidx.camera.core.impl.ImageAnalysisConfig) under its R8 name:
// K is the output-image-rotation-enabled option.
package t;

public final class e0 implements i0_2 {
    public static final b_2 K = new b_2("camerax.core.imageAnalysis.outputImageRotationEnabled");

    public final s0_2 config;

    public e0(s0_2 config) {
        this.config = config;
    }

    @Override
    public Object o(b_2 option) {
        return config.o(option);
    }

    @Override
    public Object D(b_2 option, Object valueIfMissing) {
        return config.D(option, valueIfMissing);
    }
}
