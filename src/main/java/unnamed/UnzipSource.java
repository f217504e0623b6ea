/*
 * Unpacks a zip archive on disk: normalizeText ignores its text, opens the file named by the first
 * argument, writes each file entry under the archive's folder, replacing existing files, and
 * returns their paths one per line. Directory entries add no line.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks the zip archive named by the argument into its folder and lists the files unpacked, one
 * a line. Nothing is fetched.
 */
public final class UnzipSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public UnzipSource() {
        sourceInfo.code = "unzip";
        sourceInfo.title = "Décompression\n";
    }

    @Override
    public final String normalizeText(String text) {
        File archive = new File(arguments[0]).getAbsoluteFile();
        StringBuffer names = new StringBuffer();
        try (ZipFile zip = new ZipFile(archive)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                File file = new File(archive.getParentFile(), entry.getName());
                // For a directory entry only its parent is created here; the folder itself appears
                // once a file inside it is copied.
                file.getParentFile().mkdirs();
                if (entry.isDirectory())
                    continue;
                Files.copy(zip.getInputStream(entry), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                names.append(file.getPath()).append("\n");
            }
        } catch (IOException e) {
            // Read and write failures leave as an unchecked exception, since this method declares
            // none.
            throw new UncheckedIOException(e);
        }
        return names.toString();
    }
}
