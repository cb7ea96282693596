// Host stand-in for the JPEG encoder behind YuvImage.compressToJpeg: on the JVM, Robolectric's
// YuvImage has no native encoder (the call answers false), so this shadow turns the NV21 frame
// into RGB and writes it as JPEG with javax.imageio. robolectric.properties registers it.
package host;

import android.graphics.Rect;
import android.graphics.YuvImage;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(YuvImage.class)
public class ShadowYuvImage {
    @RealObject
    private YuvImage yuvImage;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        byte[] yuv = yuvImage.getYuvData();
        int[] strides = yuvImage.getStrides();
        // NV21: the luma plane, then rows of interleaved V and U, one pair for each 2x2 pixels.
        int chroma = strides[0] * yuvImage.getHeight();
        int width = rectangle.width();
        int height = rectangle.height();
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int px = rectangle.left + x;
                int py = rectangle.top + y;
                int luma = yuv[py * strides[0] + px] & 0xFF;
                int vu = chroma + (py / 2) * strides[1] + (px & ~1);
                int v = (yuv[vu] & 0xFF) - 128;
                // A buffer one byte short of the last U (as ImageData pads grey frames) reads it as 128.
                int u = vu + 1 < yuv.length ? (yuv[vu + 1] & 0xFF) - 128 : 0;
                rgb[y * width + x] = clamp(luma + 1.402 * v) << 16
                        | clamp(luma - 0.344 * u - 0.714 * v) << 8 | clamp(luma + 1.772 * u);
            }
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, rgb, 0, width);
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(quality / 100f);
        try (ImageOutputStream out = ImageIO.createImageOutputStream(stream)) {
            writer.setOutput(out);
            writer.write(null, new IIOImage(image, null, null), param);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            writer.dispose();
        }
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
