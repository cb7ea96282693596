// Stand-in for androidx.profileinstaller ProfileInstaller.DiagnosticsCallback (result part) under
// an invented name.
package callbacks;

public interface ResultCallback {
    void reportResult(int result, Object data);
}
