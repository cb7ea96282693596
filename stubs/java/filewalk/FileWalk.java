// Stand-in for kotlin.io.FileTreeWalk under its R8 name filewalk.FileWalk: the files under a
// folder, the folder included, deepest first (the walk ScanButtonClickListener clears a folder by).
package filewalk;

import java.io.File;

public final class FileWalk {
    public final File start;

    public FileWalk(File start) {
        this.start = start;
    }
}
