package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Conversion en texte: the page at the address given as argument, or the text file it names, as
 * plain text.
 */
public final class OcrSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    /** The content of the file named by the argument, or null for an address. */
    private String file;

    public OcrSource() {
        sourceInfo.code = "ocr";
        sourceInfo.title = "Conversion en texte\n";
        request.setUrl("%1");
    }

    @Override
    public final void setArguments(String[] args) throws SourceException {
        super.setArguments(args);
        // A name that is not a web address is a file: it is read here, and the engine fetches
        // only web addresses.
        if (args.length > 0 && !args[0].startsWith("http")) {
            try {
                file = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");
                request.setUrl("");
            } catch (IOException e) {
                throw new SourceException("Fichier illisible : " + args[0]);
            }
        }
    }

    @Override
    public final String normalizeText(String text) {
        return file == null ? text : file;
    }
}
