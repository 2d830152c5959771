/*
 * Packs every regular file under a directory into a single zip, with slash-separated relative
 * entry names. Also extracts a zip back into a directory, refusing any entry whose resolved path
 * leaves that directory. Both methods work on whole files through the JDK zip classes and Commons
 * IO. Each can delete its input, but only after the output stream has been closed without error.
 */
package fr.lorlerex.adagio.core.ui.technical;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;

/**
 * Zip archives of the synchronisation: a directory content to a zip file and back.
 */
public class ZipUtils {

    /**
     * Only static helpers; the protected constructor still allows subclasses.
     */
    protected ZipUtils() {
    }

    /**
     * Zips the files under the directory, with entry names relative to it. The zip file is
     * replaced; the directory is deleted afterwards when asked.
     */
    public static void compressFilesInPath(String sourceDirectory, File zipFile, boolean deleteSource) throws IOException {
        // Convenience overload; the path string is turned into a File and handled the same way.
        compressFilesInPath(new File(sourceDirectory), zipFile, deleteSource);
    }

    public static void compressFilesInPath(File sourceDirectory, File zipFile, boolean deleteSource) throws IOException {
        Path root = sourceDirectory.toPath();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            // Only regular files are kept, so empty directories are not stored. Sorting gives the
            // same entry order on every run.
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        // Creates the zip's parent directories, so FileOutputStream does not fail on a new path.
        FileUtils.forceMkdirParent(zipFile);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (Path file : files) {
                // Entry names use '/' on every platform: data\a.txt under Windows becomes
                // data/a.txt.
                zip.putNextEntry(new ZipEntry(root.relativize(file).toString().replace(File.separatorChar, '/')));
                Files.copy(file, zip);
                zip.closeEntry();
            }
        }
        // This is reached only after the zip stream is closed without error, so a failed write
        // keeps the source directory.
        if (deleteSource) {
            FileUtils.deleteDirectory(sourceDirectory);
        }
    }

    /**
     * Unzips the file into the directory (created if needed). The zip file is deleted afterwards
     * when asked.
     */
    public static void uncompressFileToPath(File zipFile, String targetDirectory, boolean deleteZip) throws IOException {
        // The canonical form resolves ".." and links, so the containment check below compares real
        // paths.
        File target = new File(targetDirectory).getCanonicalFile();
        try (ZipFile zip = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(target, entry.getName()).getCanonicalFile();
                // An entry named ../x.txt resolves outside the target and aborts extraction; files
                // already written stay in place.
                if (!file.toPath().startsWith(target.toPath())) {
                    throw new IOException("Zip entry outside of the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    FileUtils.forceMkdir(file);
                    continue;
                }
                // Parents are created because file entries may come without their own directory
                // entries.
                FileUtils.forceMkdirParent(file);
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(file)) {
                    org.apache.commons.io.IOUtils.copy(in, out);
                }
            }
        }
        if (deleteZip) {
            // Reached only after the ZipFile is closed and every entry was extracted, so a failed
            // extraction keeps the zip.
            FileUtils.forceDelete(zipFile);
        }
    }
}
