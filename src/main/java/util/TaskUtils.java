package util;

import android.content.Context;
import android.view.View;

import app.barcode.ResultsClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small task helpers shared by the app and the SDK.
 */
public abstract class TaskUtils {

    /**
     * The text of an asset file, or null when it cannot be read.
     */
    public static String readAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Binding adapter of the About links: a click on the view opens url (ACTION_VIEW).
     */
    public static void openUrl(View view, String url) {
        view.setOnClickListener(new ResultsClickListener(1, url));
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The unsigned integer in length bytes of data from offset, in the given byte order. */
    public static int readInt(byte[] data, int offset, int length, boolean littleEndian) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            int b = data[littleEndian ? offset + length - 1 - i : offset + i] & 0xff;
            value = (value << 8) | b;
        }
        return value;
    }

    /** The fragment's view model lazy (see u.o_2.B). */
    public static <VM extends androidx.lifecycle.ViewModel> kotlin.Lazy<VM> createViewModelLazy(Object fragment,
            kotlin.reflect.KClass<VM> viewModelClass, kotlin.jvm.functions.Function0<?> storeProducer,
            kotlin.jvm.functions.Function0<?> extrasProducer, kotlin.jvm.functions.Function0<?> factoryProducer) {
        return u.o_2.B(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
