package imaging;

import android.graphics.Bitmap;

import com.talreren.core.basic_structures.ImageData;

/**
 * Turns the raw pixel formats of ImageData into bitmaps.
 */
public abstract class BindingAdapters {

    /**
     * One bit per pixel, rows of stride bytes, most significant bit first; inverted turns 1 into black.
     */
    public static Bitmap binaryToBitmap(ImageData imageData, boolean inverted) {
        int[] pixels = new int[imageData.width * imageData.height];
        for (int y = 0; y < imageData.height; y++) {
            for (int x = 0; x < imageData.width; x++) {
                boolean set = (imageData.bytes[y * imageData.stride + x / 8] & (0x80 >> (x % 8))) != 0;
                pixels[y * imageData.width + x] = set != inverted ? 0xFFFFFFFF : 0xFF000000;
            }
        }
        return Bitmap.createBitmap(pixels, imageData.width, imageData.height, Bitmap.Config.ARGB_8888);
    }

    /**
     * One byte per pixel, 0 black and anything else white; inverted swaps them.
     */
    public static Bitmap binary8ToBitmap(ImageData imageData, boolean inverted) {
        int[] pixels = new int[imageData.width * imageData.height];
        for (int y = 0; y < imageData.height; y++) {
            for (int x = 0; x < imageData.width; x++) {
                boolean set = imageData.bytes[y * imageData.stride + x] != 0;
                pixels[y * imageData.width + x] = set != inverted ? 0xFFFFFFFF : 0xFF000000;
            }
        }
        return Bitmap.createBitmap(pixels, imageData.width, imageData.height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Three bytes per pixel, in R, G, B order when rgbOrder, else B, G, R.
     */
    public static Bitmap rgb888ToBitmap(ImageData imageData, boolean rgbOrder) {
        int[] pixels = new int[imageData.width * imageData.height];
        for (int y = 0; y < imageData.height; y++) {
            for (int x = 0; x < imageData.width; x++) {
                int i = y * imageData.stride + x * 3;
                int c0 = imageData.bytes[i] & 0xFF, c1 = imageData.bytes[i + 1] & 0xFF, c2 = imageData.bytes[i + 2] & 0xFF;
                pixels[y * imageData.width + x] = rgbOrder
                        ? 0xFF000000 | (c0 << 16) | (c1 << 8) | c2
                        : 0xFF000000 | (c2 << 16) | (c1 << 8) | c0;
            }
        }
        return Bitmap.createBitmap(pixels, imageData.width, imageData.height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Four bytes per pixel, in A, R, G, B order when argbOrder, else R, G, B, A (a bitmap's own buffer order).
     */
    public static Bitmap argb8888ToBitmap(ImageData imageData, boolean argbOrder) {
        int[] pixels = new int[imageData.width * imageData.height];
        for (int y = 0; y < imageData.height; y++) {
            for (int x = 0; x < imageData.width; x++) {
                int i = y * imageData.stride + x * 4;
                int c0 = imageData.bytes[i] & 0xFF, c1 = imageData.bytes[i + 1] & 0xFF;
                int c2 = imageData.bytes[i + 2] & 0xFF, c3 = imageData.bytes[i + 3] & 0xFF;
                pixels[y * imageData.width + x] = argbOrder
                        ? (c0 << 24) | (c1 << 16) | (c2 << 8) | c3
                        : (c3 << 24) | (c0 << 16) | (c1 << 8) | c2;
            }
        }
        return Bitmap.createBitmap(pixels, imageData.width, imageData.height, Bitmap.Config.ARGB_8888);
    }
}
