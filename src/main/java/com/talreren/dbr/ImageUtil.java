package com.talreren.dbr;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import com.talreren.core.basic_structures.ImageData;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.Arrays;

class ImageUtil {

  /**
   * Convert ImageData to Android.graphic.Bitmap
   * ONLY support binary image,yuv, rgb and argb image
   *
   * @param data ImageData
   * @return A Bitmap object, or null if the data is null, the format is unknown,
   *         or the SDK version is too low (17 for YUV, 26 for 64-bit ARGB)
   * @throws BarcodeReaderException if the format is not supported
   */
  public static Bitmap ImgToBitmap(ImageData data) throws BarcodeReaderException {
    if (data == null)
      return null;
    switch (data.format) {
      case 0:
      case 1:
        return binaryImgDataToBitmap(data);
      case 2:
      case 3:
        return yuvToBitmap(data);
      case 4:
      case 5:
      case 8:
      case 11:
        throw new BarcodeReaderException(-10007, "This Format is not support yet");
      case 6:
        return rgb24ToBitmap(data, true);
      case 7:
      case 10:
        return argb32ToBitmap(data);
      case 9:
        return argb64ToBitmap(data);
      case 12:
        return rgb24ToBitmap(data, false);
      // Formats 4, 5, 8 and 11 throw, while any code not listed returns null.
      default:
        return null;
    }
  }

  private static Bitmap binaryImgDataToBitmap(ImageData data) {
    if (data == null || data.bytes == null)
      return null;
    Bitmap result = Bitmap.createBitmap(data.width, data.height, Bitmap.Config.ARGB_8888);
    result.copyPixelsFromBuffer(ByteBuffer.wrap(ImageUtil.binaryToArgb(data.bytes, data.width, data.height, data.stride)));
    return result;
  }

  private static byte[] binaryToArgb(byte[] binary, int width, int height, int stride){
    // Four output bytes per pixel, to match the ARGB_8888 bitmap the caller fills.
    ByteBuffer byteBuffer = ByteBuffer.allocate(height * width * 4);
    // Each source byte holds eight pixels, leftmost bit first. Bits past width in a stride row are
    // padding and are skipped. With width 10 and stride 2, bits 0 to 9 of each row are written and
    // bits 10 to 15 are dropped.
    for(int i=0; i<binary.length;i++)
      for(int j=0;j<8;j++){
        // the bit indexed j from the left
        byte b = (byte) ((binary[i] & (1 << 7 - j)) == 0 ? 0 : 0xFF);
        // i*8*4 : number of bits before this byte, *4 because each pixel contains channel argb(4 channels)
        // the modulo by (stride*8*4) gives the position within the current row
        if((i * 8 * 4 + j * 4) % (stride * 8 * 4) < width * 4) {// check if you are still in the valid 1/0 region
          // b sign-extends to 0 or 0xFFFFFFFF, so all four channels get the same value
          byteBuffer.putInt(b);
        }
      }
    return byteBuffer.array();
  }

  private static Bitmap yuvToBitmap(ImageData data){
    // ScriptIntrinsicYuvToRGB needs API 17, so older devices get null.
    if (Build.VERSION.SDK_INT < 17)
      return null;
    RenderScript rs = RenderScript.create(getApplication());
    ScriptIntrinsicYuvToRGB script = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));
    // pad short buffers up to the expected YUV size with neutral values
    if (data.bytes.length < data.stride * data.height * 3/2 -1){
      // With stride 640 and height 480 the target length is 460799 bytes.
      byte[] newBytes = new byte[data.stride * data.height * 3/2 -1];
      int diff = newBytes.length - data.bytes.length;
      byte[] temp = new byte[diff];
      Arrays.fill(temp,(byte)127);
      System.arraycopy(data.bytes, 0, newBytes, 0, data.bytes.length);
      System.arraycopy(temp,0,newBytes, data.bytes.length,diff);
      // The padded array replaces data.bytes, so the caller's ImageData is modified.
      data.bytes = newBytes;
    }
    // The input allocation is sized from the possibly padded array, so copyFrom gets a matching
    // length.
    Type.Builder yuvType = new Type.Builder(rs, Element.U8(rs)).setX(data.bytes.length);
    Allocation in = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT);
    Type.Builder rgbaType = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(data.width).setY(data.height);
    Allocation out = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT);

    in.copyFrom(data.bytes);
    script.setInput(in);
    script.forEach(out);

    Bitmap bitmap = Bitmap.createBitmap(data.width, data.height, Bitmap.Config.ARGB_8888);
    out.copyTo(bitmap);
    in.destroy();
    out.destroy();
    script.destroy();
    rs.destroy();
    return bitmap;
  }

  /**
   * Reads the Application through ActivityThread by reflection, so no Context has to be passed in.
   * Any reflective failure is printed and null is returned.
   */
  private static Application getApplication() {
    Application application = null;
    try {
      final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
      final Field app = activityThreadClass.getDeclaredField("mInitialApplication");
      final Object thread = activityThreadClass.getMethod("currentActivityThread").invoke(null, (Object[]) null);
      app.setAccessible(true);
      application = (Application) app.get(thread);
    } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException | IllegalArgumentException | NoSuchMethodException | InvocationTargetException ex) {
      ex.printStackTrace();
    }
    return application;
  }

  private static Bitmap rgb24ToBitmap(ImageData data, boolean swapRedBlue){
    if (data == null || data.bytes == null)
      return null;
    // Width comes from stride at 3 bytes per pixel, so row padding shows up as extra columns. A
    // stride of 1920 gives 640.
    Bitmap result = Bitmap.createBitmap(data.stride / 3, data.height, Bitmap.Config.ARGB_8888);
    byte[] argb = ImageUtil.rgbToArgb(data.bytes, swapRedBlue);
    result.copyPixelsFromBuffer(ByteBuffer.wrap(argb));
    return result;
  }

  private static byte[] rgbToArgb(byte[] rgb, boolean swapRedBlue){
    byte[] argb = new byte[rgb.length * 4 * 3];
    for(int i=0; i<rgb.length/3;i++){
      // Format 6 swaps the first and third bytes, and format 12 keeps their order. Alpha is always
      // opaque.
      if(swapRedBlue) {
        argb[i*4] = rgb[i*3+2];
        argb[i*4+1] = rgb[i*3+1];
        argb[i*4+2] = rgb[i*3];
      }else {
        argb[i*4] = rgb[i*3];
        argb[i*4+1] = rgb[i*3+1];
        argb[i*4+2] = rgb[i*3+2];
      }
      argb[i*4+3] = (byte) 0xFF;
    }
    return argb;
  }

  private static Bitmap argb32ToBitmap(ImageData data){
    if (data == null || data.bytes == null)
      return null;
    // Bytes are copied unchanged, so they must already be in the bitmap's memory order, at 4 bytes
    // per pixel.
    Bitmap result = Bitmap.createBitmap(data.stride / 4, data.height, Bitmap.Config.ARGB_8888);
    result.copyPixelsFromBuffer(ByteBuffer.wrap(data.bytes));
    return result;
  }

  private static Bitmap argb64ToBitmap(ImageData data){
    if(data != null && data.bytes != null && Build.VERSION.SDK_INT >= 26) {
      // RGBA_F16 needs API 26 and takes 8 bytes per pixel. Otherwise null is returned.
      Bitmap result = Bitmap.createBitmap(data.stride / 8, data.height, Bitmap.Config.RGBA_F16);
      result.copyPixelsFromBuffer(ByteBuffer.wrap(data.bytes));
      return result;
    }
    return null;
  }
}
