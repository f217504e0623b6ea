/*
 * Holds a text with a boolean flag and offers a static helper that deletes delimited spans from a
 * buffer in place.
 */
package unnamed;

public final class TextSegment {
    public String text = "";
    public boolean skipDashValues = false;

    public TextSegment(String text) {
        this.text = text;
    }

    /**
     * Removes every open...close span, delimiters included, rescanning from the deletion point. An
     * opener with no closer after it stays.
     */
    public static StringBuffer removeBetween(StringBuffer buffer, String open, String close) {
        int start = buffer.indexOf(open);

        int end = buffer.indexOf(close, start + open.length());
        while (start != -1 && end != -1) {
            buffer = buffer.delete(start, end + close.length());
            start = buffer.indexOf(open, start);
            end = buffer.indexOf(close, start + open.length());
        }
        return buffer;
    }
}
