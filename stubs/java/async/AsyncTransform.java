// Stand-in for CameraX's AsyncFunction under an invented name.
package async;

public interface AsyncTransform {
    g0.l_2<Object> startAsync(Object input);
}
