// Stand-in for app lambdas R8 merged into one class under the name q0_2: kind 5 is ScanActivity's
// lazy use case (the "scan_use_case" extra the home tab puts on the intent), kind 6 builds
// StartActivity's loading dialog, shown while the licence is checked and not cancelable until the
// check has answered.
package androidx.lifecycle;

import android.app.Activity;
import android.app.AlertDialog;

import com.talreren.demo.dynamsoftbarcodereaderdemo.R;

import kotlin.jvm.functions.Function0;

public final class q0_2<T> implements Function0<T> {
    private final int kind;
    private final Activity activity;

    public q0_2(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T invoke() {
        if (kind == 5) {
            return (T) activity.getIntent().getStringExtra("scan_use_case");
        }
        return (T) new AlertDialog.Builder(activity)
                .setTitle(R.string.license_dialog_title)
                .setMessage(R.string.license_checking)
                .setCancelable(false)
                .create();
    }
}
