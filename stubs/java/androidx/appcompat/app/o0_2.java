// Stand-in for an R8-merged Runnable "kind" class (androidx.appcompat.app.o0_2): each kind runs one
// task on its two arguments.
package androidx.appcompat.app;

import com.talreren.license.LicenseManager;
import com.talreren.license.LicenseVerificationListener;

public class o0_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public o0_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                // MainThreadLifecycleOwner.handleLifecycleEvent, posted to the main thread
                ((com.talreren.dce.MainThreadLifecycleOwner) a).lifecycleRegistry.e((androidx.lifecycle.m_2) b);
                break;
            case 23:
                // the licence initialisation of LicenseManager.initLicense
                LicenseManager.verifyLicense((String) a, (LicenseVerificationListener) b);
                break;
            default:
                break;
        }
    }
}
