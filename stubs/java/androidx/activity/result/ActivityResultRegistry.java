// Stand-in for androidx.activity.result.ActivityResultRegistry (activity AAR): a registered
// contract starts its activity for a result under its own request code; the answer Android gives
// the activity (onActivityResult) goes to the callback registered with that code.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;

public final class ActivityResultRegistry {
    private final Activity activity;
    private final HashMap<String, Integer> requestCodes = new HashMap<>();
    private final HashMap<Integer, ActivityResultContract<?, ?>> contracts = new HashMap<>();
    private final HashMap<Integer, ActivityResultCallback<?>> callbacks = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        Integer code = requestCodes.get(key);
        if (code == null) {
            // Codes run in order from 0x10000 (65536, 65537, ...) for each new key, whereas the
            // library's registry picks random codes at or above 0x10000.
            code = 0x10000 + requestCodes.size();
            requestCodes.put(key, code);
        }
        final int requestCode = code;
        contracts.put(requestCode, contract);
        callbacks.put(requestCode, callback);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(contracts.get(requestCode).parseResult(resultCode, data));
        return true;
    }
}
