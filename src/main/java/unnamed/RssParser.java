/*
 * Turns RSS or Atom text into FeedItems. It registers item, entry, title, link, description, date
 * and optionally enclosure markers with the TagParser base, cuts the text into blocks, then scans
 * those blocks in order. Blocks before the first item or entry are skipped, fields are collected
 * into running variables, and an entry is emitted as soon as the fields it needs are present. The
 * sourceName given at construction is passed only to entries built for media links.
 */
package unnamed;

import java.util.ArrayList;

public final class RssParser extends TagParser {
    private String sourceName = "a";
    
    RssParser(String s, String sourceName) {
        super(s);
        this.sourceName = sourceName;
    }

    /**
     * enclosures switches between enclosure-based entries, which need a title, an enclosure and a
     * date, and link-based entries, which need a title and a link.
     */
    public final FeedItems parseItems(boolean enclosures) {
        addStartTag("<item>");
        addStartTag("<entry>");
        addStartTag("<title");
        addStartTag("<link>");
        addStartTag("<link ");
        addStartTag("<description>");
        addStartTag("<itunes:summary>");
        addStartTag("<itunes:duration>");
        if (enclosures) {
            addStartTag("<enclosure");
        }
        addStartTag("<pubDate>");
        addStartTag("<dc:date>");
        addStartTag("<updated>");
        // A block runs from a start marker to the earliest end marker after it. The next start is
        // searched just past the previous start marker, so blocks overlap. For example,
        // "<item><title>A</title>" gives the block "<item><title>A</title>" and then the block
        // "<title>A</title>".
        addEndTag("/>");
        addEndTag("</updated>");
        addEndTag("</dc:date>");
        addEndTag("</pubDate>");
        if (enclosures) {
        	addEndTag("</enclosure>");
        }
        addEndTag("</itunes:duration>");
        addEndTag("</itunes:summary>");
        addEndTag("</description>");
        addEndTag("\" rel=\"self\"></link>");
        addEndTag("</link>");
        addEndTag("</title>");
        addEndTag("</entry>");
        addEndTag("</item>");
        stripComments = false;

        ArrayList rssBlocks = findTagBlocks();
        FeedItems items = new FeedItems();

        if (rssBlocks.size() == 0) {
            return items;
        }

        String block = (String) rssBlocks.get(0);
        boolean startFound = false;
        int logicalStart = 0;

        // Channel-level blocks, such as the feed's own title, come before the first item or entry
        // and are skipped by starting from the index found here. It stays 0 when no such block
        // follows the first one.
        for (int b = 1; !startFound && b < rssBlocks.size(); b++) {
            if (((String) rssBlocks.get(b)).startsWith("<item>") || ((String) rssBlocks.get(b)).startsWith("<entry>")) {
                startFound = true;
                logicalStart = b;
            }
        }

        String rssTitle = "";
        String rssLink = "";
        String rssDescription = "";
        String rssEnclosure = "";
        String rssDate = "";

        boolean descriptionAvailable = false;
        boolean dateAvailable = false;

        // This pre-scan records whether any description block and any <updated> block exist. When
        // one is absent, entries are later emitted without waiting for that field. The scan stops
        // once both have been seen.
        for (int b = logicalStart; !(descriptionAvailable && dateAvailable) && b < rssBlocks.size(); b++) {
            block = (String) rssBlocks.get(b);
            if (block.startsWith("<description>")) {
                descriptionAvailable = true;
            } else if (block.startsWith("<updated>")) {
                dateAvailable = true;
            }
        }

        boolean completeEntryStarted = false;

        for (int i = logicalStart; i < rssBlocks.size(); i++) {
            block = (String) rssBlocks.get(i);


            // An item or entry block starts a new entry and discards any fields left unused from
            // the previous one.
            if (block.startsWith("<item>") || block.startsWith("<entry>")) {
                rssTitle = "";
                rssLink = "";
                rssDescription = "";
                rssEnclosure = "";
                rssDate = "";
                completeEntryStarted = true;
            }

            else if (block.startsWith("<title")) {
                rssTitle = block;
            }

            else if (block.startsWith("<description>")) {
                rssDescription = block;
            }

            else if (block.startsWith("<itunes:summary>") && rssDescription.equals("")) {
                rssDescription = block;

            }

            else if (block.startsWith("<itunes:duration>") && rssDescription.equals("")) {
                rssDescription = block;
            }

            else if (block.startsWith("<link")) {
                block = block.replace("<link href=\"", "<link>");
                block = block.replace("\" rel=\"alternate\">", "");
                block = block.replace("<link rel=\"alternate\" href=\"", "<link>");
                block = block.replace("\"/>", "");
                rssLink = block;
            }

            else if (block.startsWith("<pubDate>") || block.startsWith("<dc:date>") || block.startsWith("<updated>")) {
                rssDate = block;
            }

            else if (block.startsWith("<enclosure")) {


                rssEnclosure = block;
            }

            // Fields are held as whole blocks, tags included while keepEndTag keeps its default. A
            // link that still contains a space after the rewrite holds back every emission until a
            // later link block replaces it.
            if (rssLink.indexOf(" ") == -1) {
                if (enclosures) {
                    if (!rssTitle.equals("") && !rssEnclosure.equals("")) {
                        // The date is always required here, even when the feed has no <updated>
                        // blocks. The description is required only when the feed has at least one.
                        if ((!rssDescription.equals("") || !descriptionAvailable) && !rssDate.equals("")) {
                            items.add(new FeedEntry(rssTitle, rssEnclosure, rssDescription, rssDate, rssLink, normalizer));
                            rssTitle = "";
                            rssDescription = "";
                            rssDate = "";
                            rssEnclosure = "";
                        }
                    }

                } else {
                    if (!rssTitle.equals("") && !rssLink.equals("")) {
                        if ((!rssDescription.equals("") || !descriptionAvailable) && (!rssDate.equals("") || !dateAvailable)) {
                            // isMedia matches the link against mediaExtensions. Media links use
                            // the constructor that also takes the flag true and the source name.
                            if (isMedia(rssLink)) {
                                items.add(new FeedEntry(rssTitle, rssDescription, rssDate, rssLink, true, normalizer, sourceName));
                                rssTitle = "";
                                rssDescription = "";
                                rssDate = "";
                                rssLink = "";
                            } else {
                                items.add(new FeedEntry(rssTitle, rssDescription, rssDate, rssLink, normalizer));
                                rssTitle = "";
                                rssDescription = "";
                                rssDate = "";
                                rssLink = "";
                            }

                        }
                    }
                }
            }
        }

        // Without any item or entry block, matches can only come from loose title and link blocks.
        // Fewer than three of them are dropped, leaving the result empty.
        if (!completeEntryStarted && items.entries.size() < 3) {
            items.entries.clear();
        }

        return items;
    }
}
