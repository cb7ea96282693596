/*
 * Turns encoded image bytes into a mutable Bitmap, shrunk when its pixel count is above 2073600
 * and turned upright from the EXIF orientation in the same bytes. invoke makes a fresh instance
 * through create, which carries over the options, bytes and fragment, and then runs invokeSuspend
 * straight through; nothing in it suspends. invokeSuspend decodes the bounds first, sets a density
 * ratio if needed, and then decodes for real. It then walks the JPEG segments for the orientation
 * and rotates the bitmap. The options object passed in is changed in place.
 */
package app.barcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.talreren.demo.ui.main.single_file_results.ResultsFragment;
import com.google.android.material.internal.q_2;

import continuations.ContinuationImpl;
import core.UnitResult;
import coroutines.Continuation;
import functions.SuspendFunction2;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineScope;
import util.TaskUtils;

public final class BitmapDecodeCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final BitmapFactory.Options options;

    public final byte[] data;
    public final ResultsFragment ResultsFragment;

    public BitmapDecodeCoroutine(BitmapFactory.Options options, byte[] data, ResultsFragment ResultsFragment, Continuation continuation) {
        super(continuation);
        this.options = options;
        this.data = data;
        this.ResultsFragment = ResultsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapDecodeCoroutine(this.options, this.data, this.ResultsFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BitmapFactory.Options options;
        byte[] data;
        CoroutineSingletons coroutinesingletons;
        Bitmap bitmap;
        boolean littleEndian = true;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TaskUtils.throwOnFailure(obj);
        options = this.options;
        // This pass yields no bitmap and only fills outWidth and outHeight, which the scaling
        // check needs.
        options.inJustDecodeBounds = true;
        data = this.data;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // Images above 1920x1080 pixels are scaled down through the decode density.
        if (outHeight * outWidth > 2073600) {
            // f scales each side. For 4000x3000, 12000000 / 2073600 is about 5.79 and f is about
            // 2.41, so with inDensity at f times inTargetDensity the decoder shrinks each side by
            // about 2.41, to roughly 1663x1247.
            float f = (float) Math.sqrt(((double) (outHeight * outWidth)) / 2073600);
            // The device density serves only as a base, so that the ratio between the two
            // densities equals f; the int cast of inDensity makes the shrink slightly less than f.
            options.inTargetDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
            options.inDensity = (int) (f * options.inTargetDensity);
        }
        options.inMutable = true;
        // Cleared so the second decode returns pixels; smaller images leave the density fields as
        // they came and decode at full size.
        options.inJustDecodeBounds = false;

        // A null result skips the orientation step, and null is returned.
        bitmap = BitmapFactory.decodeByteArray(this.data, 0, this.data.length, this.options);
        if (bitmap != null) {

            // Walks the JPEG segments to the EXIF block and reads the orientation tag (274) as degrees.
            int rotation;
            exif: {
                byte[] data2 = this.data;
                if (data2 != null) {
                    int offset = 0;
                    while (true) {
                        int length;
                        if (offset + 3 < data2.length) {
                            int next = offset + 1;
                            if ((data2[offset] & 0xff) == 255) {
                                int marker = data2[next] & 0xff;
                                if (marker == 255) {
                                    offset = next;
                                    continue;
                                }
                                next++;
                                // These two markers carry no length, so only the marker bytes are
                                // skipped.
                                if (marker == 216 || marker == 1) {
                                    offset = next;
                                    continue;
                                }
                                // Markers other than 217 and 218 are followed by a two-byte length
                                // that counts itself, so next + length is the following marker; a
                                // length under 2 or a segment past the array's end stops the walk
                                // with rotation 0.
                                if (marker != 217 && marker != 218) {
                                    length = TaskUtils.readInt(data2, next, 2, false);
                                    if (length < 2) {
                                        break;
                                    }
                                    offset = next + length;
                                    if (offset > data2.length) {
                                        break;
                                    }
                                    // APP1 segment starting with the "Exif\0\0" header
                                    if (marker != 225 || length < 8 || TaskUtils.readInt(data2, next + 2, 4, false) != 1165519206
                                            || TaskUtils.readInt(data2, next + 6, 2, false) != 0) {
                                        continue;
                                    }
                                    // Past the two length bytes and the six header bytes: offset
                                    // now starts the TIFF header, and length counts its bytes.
                                    offset = next + 8;
                                    length -= 8;
                                } else {
                                    // 217 and 218, like a non-0xFF byte or the array's end, leave
                                    // length 0, so the walk stops with rotation 0.
                                    offset = next;
                                    length = 0;
                                }
                            } else {
                                offset = next;
                                length = 0;
                            }
                        } else {
                            length = 0;
                        }
                        if (length > 8) {
                            // TIFF byte order mark: "II" (little endian) or "MM" (big endian)
                            int byteOrder = TaskUtils.readInt(data2, offset, 4, false);
                            if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                                break;
                            }
                            // littleEndian is cleared only for the big-endian mark, and it decides
                            // how every later field is read.
                            if (byteOrder != 1229531648) {
                                littleEndian = false;
                            }
                            // The IFD offset counts from the TIFF header; adding 2 steps past its
                            // two-byte entry count. An offset of 8, just after the header, gives
                            // 10, the least accepted.
                            int ifdOffset = TaskUtils.readInt(data2, offset + 4, 4, littleEndian) + 2;
                            if (ifdOffset >= 10 && ifdOffset <= length) {
                                int entry = offset + ifdOffset;
                                int remaining = length - ifdOffset;
                                int count = TaskUtils.readInt(data2, entry - 2, 2, littleEndian);
                                while (true) {
                                    int left = count - 1;
                                    // Stops after count entries, or when less than one 12-byte
                                    // entry is left, with rotation 0.
                                    if (count <= 0 || remaining < 12) {
                                        break;
                                    }
                                    if (TaskUtils.readInt(data2, entry, 2, littleEndian) == 274) {
                                        // The value sits 8 bytes into the entry, after 2 bytes of
                                        // tag, 2 of type and 4 of count; values other than 3, 6
                                        // and 8 end the search with 0.
                                        int value = TaskUtils.readInt(data2, entry + 8, 2, littleEndian);
                                        if (value != 3) {
                                            if (value != 6) {
                                                if (value != 8) {
                                                    break;
                                                }
                                                rotation = 270;
                                                break exif;
                                            }
                                            rotation = 90;
                                            break exif;
                                        }
                                        rotation = 180;
                                        break exif;
                                    }
                                    entry += 12;
                                    remaining -= 12;
                                    count = left;
                                }
                            }
                        }
                        break;
                    }
                }
                rotation = 0;
            }
            Integer val = rotation;
            int code = ResultsFragment.defaultCode;
            ResultsFragment fr = this.ResultsFragment;
            fr.getClass();
            boolean orientationMatch = (val == 0);
            Boolean orientationNotMatch = !orientationMatch;
            // Only a nonzero rotation makes a rotated copy; for 90 or 270 the copy's width and
            // height are swapped.
            if ((Boolean) orientationNotMatch) {
                Matrix matrix = new Matrix();
                matrix.postRotate(val.floatValue());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                q_2.t("createBitmap(...)", bitmap);
            }

        }
        return bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((BitmapDecodeCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(UnitResult.INSTANCE);
    }
}
