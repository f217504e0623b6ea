package unnamed;

/**
 * Google traduction: the translation of the text, French to English unless the languages are
 * given after it (the menu's Ctrl+L sends them swapped).
 */
public final class GoogleTranslateSource extends AbstractSource {
    private static final long serialVersionUID = 1L;

    public GoogleTranslateSource() {
        sourceInfo.code = "googletranslate";
        sourceInfo.title = "Google traduction\n";
        request = new Request("http://translate.google.com/m?hl=fr&sl=%2&tl=%3&q=%1", "x4", new String[] {"%1", "%2", "%3"}, 3);
        htmlParams = new BlockParser(new String[] {"<div dir=\"ltr\" class=\"t0\""}, new String[] {"</div>"});
    }

    @Override
    public final void setArguments(String[] args) throws SourceException {
        super.setArguments(args.length == 1 ? new String[] {args[0], "fr", "en"} : args);
    }
}
