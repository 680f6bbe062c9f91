/*
 * Compares File objects by last-modified time; compare casts both raw arguments to File.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileLastModifiedComparator implements Comparator {

    @Override
    public int compare(final Object lhs, final Object rhs) {
        return compareLastModified((File) lhs, (File) rhs);
    }

    public int compareLastModified(File file1, File file2) {
        if (file1.lastModified() == file2.lastModified()) {
            return 0;
        }
        // Example: times 2000 and 1000 give -1, so the file changed at 2000 sorts before the
        // other.
        if (file1.lastModified() > file2.lastModified()) {
            return -1; // 降序
        }
        return 1;

    }
}
