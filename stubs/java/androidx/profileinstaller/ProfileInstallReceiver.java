// Stand-in for androidx.profileinstaller ProfileInstallReceiver (profileinstaller AAR): a
// BroadcastReceiver whose result code carries the install result; there are no ART profiles to
// install on this host, so a broadcast asks for nothing.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
