package fr.lorlerex.adagio.core.dao.technical;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the synchronisation: deletion, and the merge of a file sent in parts
 * (<code>name.1</code>, <code>name.2</code>, ... beside <code>name</code>).
 */
public class FileUtils {

    protected FileUtils() {
    }

    public static void deleteDirectory(File directory) throws IOException {
        org.apache.commons.io.FileUtils.deleteDirectory(directory);
    }

    public static void forceDelete(File file) throws IOException {
        org.apache.commons.io.FileUtils.forceDelete(file);
    }

    /**
     * The existing parts of the given file, in order: <code>file.1</code>, <code>file.2</code>, ...
     * up to the first missing number. Empty when the file was not sent in parts.
     */
    public static List<File> listOfFilesToMerge(File file) {
        List<File> result = new ArrayList<File>();
        File part;
        while ((part = new File(file.getParentFile(), file.getName() + "." + (result.size() + 1))).isFile()) {
            result.add(part);
        }
        return result;
    }

    /**
     * Writes the parts one after the other into the target file, which is replaced.
     */
    public static void mergeFiles(List<File> parts, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            for (File part : parts) {
                Files.copy(part.toPath(), out);
            }
        }
    }
}
