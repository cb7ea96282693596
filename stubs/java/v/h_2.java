// Stand-in for a static holder of CameraX helpers under its R8 name: L is
// CallbackToFutureAdapter.getFuture, R ImageUtil.getRotatedAspectRatio, d1 ImageUtil.yuv_420_888toNv21.
package v;

import android.util.Rational;

import java.nio.ByteBuffer;

public final class h_2 {
    private h_2() {
    }

    public static w.c_2<Object> L(m.l0_2 resolver) {
        w.c_2<Object> future = new w.c_2<>();
        // A completer dropped without being set leaves this future pending here, while
        // concurrent-futures fails the future once its completer is garbage collected.
        try {
            resolver.a(future);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }

    public static Rational R(int rotationDegrees, Rational aspectRatio) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return aspectRatio == null ? null : new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        }
        return aspectRatio == null ? null : new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
    }

    public static byte[] d1(s.c1_2 image) {
        int width = image.a();
        int height = image.b();
        s.c1_2.PlaneProxy[] planes = image.d();
        byte[] nv21 = new byte[width * height * 3 / 2];
        ByteBuffer y = planes[0].a().duplicate();
        int yRowStride = planes[0].c();
        int yPixelStride = planes[0].b();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[row * width + col] = y.get(row * yRowStride + col * yPixelStride);
            }
        }
        ByteBuffer u = planes[1].a().duplicate();
        ByteBuffer v = planes[2].a().duplicate();
        // The V plane is read with the U plane's strides here, while CameraX reads each plane with
        // its own.
        int uvRowStride = planes[1].c();
        int uvPixelStride = planes[1].b();
        int offset = width * height;
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                nv21[offset++] = v.get(index);
                nv21[offset++] = u.get(index);
            }
        }
        return nv21;
    }
}
