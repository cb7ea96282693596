/*
 * Holds one image's raw bytes with its size, row stride, integer format code, rotation and tag,
 * and turns it into an Android Bitmap or builds one from a Bitmap. toBitmap rejects formats 4, 5,
 * 8 and 11 and sends most images to native conversion. For YUV formats 2, 3 and 14 with a nonzero
 * orientation it decodes in Java: it crops to even sizes, pads short buffers, reorders NV12 chroma
 * and goes through a JPEG round trip. Any result with a nonzero orientation is then rotated, and
 * the conversion can overwrite bytes, width, height and stride on this object.
 */
package com.talreren.core.basic_structures;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import imaging.BindingAdapters;

/**
 * This struct is the source of image data.
 */
public class ImageData {
    /**
     * Raw pixel data; toBitmap may replace this array with a cropped, padded or reordered copy.
     */
    public byte[] bytes;
    public int width;
    public int height;
    /**
     * Row length in bytes, used as the step between rows when copying and as both plane strides
     * handed to YuvImage; it can exceed width.
     */
    public int stride;
    /**
     * Integer format code; toBitmap picks its conversion path by comparing it against fixed
     * values.
     */
    public int format;
    /**
     * Rotation in degrees passed to Matrix.setRotate; 0 skips the rotation step.
     */
    public int orientation;
    public ImageTag imageTag;

    /**
     * ImageData.
     *
     * @param bytes       Image data.
     * @param width       Image width.
     * @param height      Image height.
     * @param stride      Stride of the image.
     * @param format      Image format.
     * @param orientation Image orientation.
     * @param imageTag    Image tag.
     */
    public ImageData(byte[] bytes, int width, int height, int stride, int format, int orientation, ImageTag imageTag) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.format = format;
        this.orientation = orientation;
        this.imageTag = imageTag;
    }

    /**
     * Leaves every field at its default, so bytes and imageTag stay null until assigned, as
     * fromBitmap does.
     */
    public ImageData() {
    }

    private native Bitmap nativeToBitmap();

    /**
     * Convert bytes to bitmap, rotated by the image orientation.
     *
     * @return Bitmap
     */
    public Bitmap toBitmap() throws CoreException {
        Bitmap ret = null;

        // These four codes fail with error -10007 before any conversion is tried, whatever the
        // orientation.
        if (format == 4 || format == 5 || format == 8 || format == 11) {
            throw new CoreException(-10007, "This Format is not support yet");
        }

        // YUV images that have to be rotated are converted here; all other images are converted natively.
        if ((format != 2 && format != 3 && format != 14) || orientation == 0) {
            ret = nativeToBitmap();
        } else {
            switch (format) {
                case 0:
                    ret = BindingAdapters.binaryToBitmap(this, false);
                    break;
                case 1:
                    ret = BindingAdapters.binaryToBitmap(this, true);
                    break;
                case 6:
                    ret = BindingAdapters.rgb888ToBitmap(this, true);
                    break;
                case 12:
                    ret = BindingAdapters.rgb888ToBitmap(this, false);
                    break;
                case 7:
                    ret = BindingAdapters.argb8888ToBitmap(this, true);
                    break;
                case 10:
                    ret = BindingAdapters.argb8888ToBitmap(this, false);
                    break;
                case 13:
                    ret = BindingAdapters.binary8ToBitmap(this, false);
                    break;
                case 15:
                    ret = BindingAdapters.binary8ToBitmap(this, true);
                    break;
                case 4:
                case 5:
                case 8:
                case 11:
                    throw new CoreException(-10007, "This Format is not support yet");
                case 9:
                    if (bytes != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ret = Bitmap.createBitmap(stride / 8, height, Bitmap.Config.RGBA_F16);
                        ret.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
                    }
                    break;
                case 2:
                case 3:
                case 14:
                    // Format 14 is treated as NV12 and reordered below; 2 and 3 are passed on as
                    // NV21 directly.
                    boolean isNV12 = format == 14;

                    // Crop odd sizes down to even ones.
                    if (stride % 2 == 1 || height % 2 == 1) {
                        // Worked case: stride 5 and height 3 give a 4 by 2 rectangle; since left
                        // and top stay 0, only the last column and row are cut.
                        Rect rect = new Rect(0, 0, stride - stride % 2, height - height % 2);

                        byte[] dst;
                        // A full frame has stride*height luma bytes plus half as many chroma
                        // bytes; for stride 5 and height 3 the limit is 45/2 - 1 = 21. Chroma is
                        // copied only when the buffer reaches it, otherwise only luma rows are
                        // kept and the padding step below supplies chroma.
                        if (bytes.length >= stride * height * 3 / 2 - 1) {
                            // Start of the interleaved chroma in the source and in the cropped
                            // copy; for the 5 by 3 case these are 15 and 8, giving dstLen 12.
                            int srcOEPos = stride * height;
                            int dstOEPos = rect.width() * rect.height();
                            int dstLen = dstOEPos * 3 / 2;

                            // A zero-area rectangle, for example with stride 1, leaves dst null,
                            // and the null check further down then ends this case without
                            // decoding.
                            if (dstLen != 0) {
                                dst = new byte[dstLen];

                                for (int r = rect.top; r < rect.bottom; r++) {
                                    System.arraycopy(bytes, stride * r + rect.left, dst, rect.width() * (r - rect.top), rect.width());
                                }
                                // Each chroma row serves two luma rows, so the loop covers half
                                // the rectangle's rows; for the 4 by 2 case it runs once and
                                // copies source bytes 15 to 18 into dst 8 to 11.
                                for (int r = rect.top / 2; r < rect.bottom / 2 && dstOEPos / 2 > 0; r++) {
                                    if (r < rect.bottom / 2 - 1) {
                                        System.arraycopy(bytes, (stride * r) + srcOEPos + rect.left - rect.left % 2, dst, dstOEPos + (r - rect.top / 2) * rect.width(), rect.width());
                                    } else {
                                        int copyWidth = rect.width();
                                        if (rect.height() % 2 == 1) {
                                            copyWidth /= 2;
                                        }
                                        System.arraycopy(bytes, (stride * r) + srcOEPos + rect.left - rect.left % 2, dst, dstOEPos + (r - rect.top / 2) * rect.width(), copyWidth);
                                    }
                                }
                            } else {
                                dst = null;
                            }
                        } else {
                            dst = new byte[rect.width() * rect.height()];
                            for (int r = rect.top; r < rect.bottom; r++) {
                                System.arraycopy(bytes, stride * r + rect.left, dst, rect.width() * (r - rect.top), rect.width());
                            }
                        }
                        bytes = dst;

                        // The fields are rounded down to even values to match the cropped buffer,
                        // so the steps below and later calls see the cropped image.
                        height = height - height % 2;
                        stride = stride - stride % 2;
                        width = width - width % 2;
                        if (bytes == null) {
                            break;
                        }
                    }

                    // A buffer shorter than stride*height*3/2 - 1 bytes is extended to that length
                    // with 127 in the tail, filling missing chroma; for stride 4 and height 2 the
                    // target is 11 bytes.
                    if (bytes.length < stride * height * 3 / 2 - 1) {
                        byte[] dst = new byte[stride * height * 3 / 2 - 1];
                        System.arraycopy(bytes, 0, dst, 0, bytes.length);
                        Arrays.fill(dst, bytes.length, dst.length, (byte) 127);
                        bytes = dst;
                    }
                    byte[] nv21 = bytes;
                    if (isNV12) {
                        // Shift the interleaved chroma by one byte so the data can be read as NV21.
                        byte[] dst = new byte[bytes.length - 1];
                        // Luma is copied unchanged and chroma from one byte later, so chroma bytes
                        // c0 c1 c2 c3 become c1 c2 c3 and the array is one byte shorter.
                        System.arraycopy(bytes, 0, dst, 0, stride * height);
                        System.arraycopy(bytes, stride * height + 1, dst, stride * height, dst.length - stride * height);
                        nv21 = dst;
                    }

                    // The Y plane and the interleaved chroma plane both use stride as their row
                    // step.
                    YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, new int[]{stride, stride});
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Compresses the whole frame at quality 100 and decodes it back, so the Bitmap
                    // comes from a JPEG round trip.
                    yuv.compressToJpeg(new Rect(0, 0, width, height), 100, out);
                    byte[] imageBytes = out.toByteArray();
                    ret = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    break;
                default:
                    break;
            }
        }

        // Runs for every path, native results included; createBitmap with the rotation matrix
        // sizes the new bitmap to the rotated bounds, so 90 or 270 degrees swaps width and height.
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(orientation);
            ret = Bitmap.createBitmap(ret, 0, 0, ret.getWidth(), ret.getHeight(), matrix, false);
        }

        return ret;
    }

    /**
     * Copies the bitmap's pixels into a new heap array of getByteCount bytes and labels them
     * format 10, which toBitmap maps to argb8888ToBitmap; orientation stays 0, imageTag stays
     * null, and a null bitmap gives null.
     */
    public static ImageData fromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        ImageData imageData = new ImageData();
        imageData.bytes = buffer.array();
        imageData.width = bitmap.getWidth();
        imageData.height = bitmap.getHeight();
        // Stride is set to four bytes per pixel, the row size of a four-byte config such as
        // ARGB_8888.
        imageData.stride = bitmap.getWidth() * 4;
        imageData.format = 10;

        return imageData;
    }

    @Override
    public String toString() {
        // Reports only the byte array's length, 0 when it is null, not its contents.
        return "ImageData{" +
                "bytesLen=" + (bytes != null ? bytes.length : 0) +
                ", width=" + width +
                ", height=" + height +
                ", stride=" + stride +
                ", format=" + format +
                ", orientation=" + orientation +
                ", imageTag=" + imageTag +
                '}';
    }
}
