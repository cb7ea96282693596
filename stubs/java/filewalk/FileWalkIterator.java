// Stand-in for the iterator of kotlin.io.FileTreeWalk under its R8 name filewalk.FileWalkIterator:
// every file and folder under the walk's start, children before their folder.
package filewalk;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileWalkIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileWalkIterator(FileWalk walk) {
        ArrayList<File> list = new ArrayList<>();
        collect(walk.start, list);
        files = list.iterator();
    }

    private static void collect(File file, ArrayList<File> list) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                collect(child, list);
            }
        }
        list.add(file);
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}
