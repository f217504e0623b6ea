/*
 * Fixed set of documentation page kinds, each carrying a numeric code, a short code, a title, a
 * kind label and a separator; only code and title are public. The static helpers return constants,
 * and init does nothing.
 */
package unnamed;

public enum DocType {
    COPYRIGHT("9900", "C", "Contact, Copyright", "x", ""),
    FLASH("9901", "N", "Les nouveautés", "x", ""),
    DOC("9902", "M", "Mode d'emploi", "Info", "tree"),
    STAT("9903", "S", "Statistiques", "x", ""),
    IDOC("9904", "", "Mode d'emploi", "Page", "tree"),
    IFLASH("9905", "", "Les nouveautés", "x", ""),
    TRACKER("9999", "", "", "", "");
    
    // Fields
    public final String code;
    final String shortCode;
    public final String title;
    final String kind;
    final String sep;
    
    // Constructor
    private DocType(String code, String shortCode, String title, String kind, String sep) {
    	this.code = code;
    	this.shortCode = shortCode;
    	this.title = title;
    	this.kind = kind;
    	this.sep = sep;
    }
    
    public static String getLocaleFolder() {
    	return "dalvevo";
    }
    
    public static String getDefaultKey() {
    	return "0";
    }
    
    static void init() {
    }
}
