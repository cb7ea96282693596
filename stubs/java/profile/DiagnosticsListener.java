// Stand-in for androidx.profileinstaller ProfileInstaller.DiagnosticsCallback (diagnostic part)
// under an invented name.
package profile;

public interface DiagnosticsListener {
    void onProfileCompressed();
}
