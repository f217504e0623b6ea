/*
 * Cuts a stored text into blocks delimited by configurable start and end markers, and extracts
 * link items from those blocks. addStartTag and addEndTag must be called before findTagBlocks,
 * which uses indexOfNextTag to find the earliest marker and to leave that marker's length in the
 * shared tagLength field. extractItems runs findTagBlocks, pulls an href and a display text out of
 * each block, filters them through the public pattern, keyword and length settings, and returns
 * ArticleItem objects. The public fields act as options and are read during each call, so set them
 * first.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

public class TagParser
{
    private String content = "";

    private String baseUrl = null;

    private ArrayList startTags = new ArrayList ();

    private ArrayList endTags = new ArrayList ();

    /**
     * Length of the marker last matched by indexOfNextTag. Callers read it right after each call,
     * before the next call overwrites it.
     */
    private int tagLength = 0;

    /**
     * When true, a block spans from its start marker to the end of its end marker. When false,
     * both markers are cut away along with one more character on each side.
     */
    public boolean keepEndTag = true;

    private boolean ignoreLinks = false;

    public boolean useFullHtml = false;

    /**
     * Link texts must be longer than this many characters to be kept.
     */
    public int minTitleLength = 0;

    public List requiredPatterns = new ArrayList ();

    public List excludedPatterns = new ArrayList ();

    public List requiredKeywords = new ArrayList ();

    public List mediaExtensions = new ArrayList ();

    public boolean cleanDeezerLinks = false;

    private String tagOpen = "<";

    public boolean stripComments = false;

    CacheStore normalizer = new CacheStore ();

    /**
     * Upper bound on the number of blocks findTagBlocks collects.
     */
    public int maxItems = 500;

    public TagParser (String s)
    {
	content = s;
	baseUrl = null;
    }

    /**
     * Returns the earliest position, at or after from, of any marker in tags. Ties go to the
     * marker listed first because the comparison is strict. tags must not be empty, since get(0)
     * is read unconditionally.
     */
    private int indexOfNextTag (ArrayList tags, int from)
    {
	String block = "";
	int tagIndex = (-1);

	block = tags.get (0).toString ();
	tagIndex = content.indexOf (block, from);
	tagLength = block.length ();

	for ( int t = 1; t < tags.size (); t++ )
	    {
		block = tags.get (t).toString ();

		int nextIndex = content.indexOf (block, from);

		if ( tagIndex == -1 || nextIndex != -1 && nextIndex < tagIndex )
		    {

			tagIndex = nextIndex;
			tagLength = block.length ();
		    }
	    }

	return tagIndex;

    }

    /**
     * For each block it normalizes spaces and abbreviations, strips span markup and finds an href.
     * It then takes a title from the title attribute, a heading or the alt text, and a link text
     * from the markup after the tag that holds href.
     */
    public ArrayList extractItems ()
    {




	ArrayList tags = findTagBlocks ();

	ArrayList links = new ArrayList ();

	String previousHref = "";

	for ( int i = 0; i < tags.size (); i++ )
	    {

		String tag = (String) tags.get (i);

		tag = tag.trim ();
		tag = tag.replace ("&nbsp;", " ");

		// The greedy .* removes everything from the first abbr title up to the last "\">" in the
		// block.
		tag = tag.replaceAll ("<abbr title=\".*\">", " ");
		tag = tag.replace ("</abbr>", "");

		String[] tokens =
		    { "<spa", ">", "</span>", "" };

		tag = TagStripper.strip (tag, tokens);

		String href = extractHref (tag);

		if ( href != null )
		    {

			tokens =
			    new String[]
				{ "<", ">" };

			if ( matchesRequired (href) && !matchesExcluded (href) )
			    {

				String title = getAttribute (tag, "title");
				String alt = getAttribute (tag, "alt");

				String headingTag = "<h";

				String blockTitle = null;

				// A heading's text, between its first ">" and the following "<", overrides the
				// title attribute when it is not empty.
				int headingIndex = tag.indexOf (headingTag);
				int titleOpenIndex = 0;
				int titleCloseIndex = 0;

				if ( headingIndex >= 0 )
				    {
					titleOpenIndex = tag.indexOf (">", headingIndex);
				    }

				if ( titleOpenIndex > 0 )
				    {
					titleCloseIndex = tag.indexOf ("<", titleOpenIndex + 1);
				    }

				if ( titleOpenIndex != (-1) && titleCloseIndex != (-1) && titleOpenIndex < titleCloseIndex )
				    {

					blockTitle = tag.substring (titleOpenIndex + 1, titleCloseIndex);
					blockTitle = blockTitle.trim ();

				    }

				if ( blockTitle != null && !blockTitle.equals ("") )
				    {

					title = blockTitle;
				    }

				// The alt attribute replaces the title when there is no title or when alt is
				// longer.
				if ( alt != null && (title == null || (title != null && alt.length () > title.length ())) )
				    {
					title = alt;

				    }

				String linkText = "";

				String hrefPart = "href";

				// The link text is what follows the first ">" after "href", up to the next "<". If
				// that "<" lies within two characters of the ">", or is absent, the search
				// restarts three characters past it. For example, "<a href=x><b>T</b>" yields
				// "<b>T" before TagStripper.strip runs with the "<" and ">" tokens.
				int hrefIndex = tag.indexOf (hrefPart);
				int tagClosureIndex = tag.indexOf (">", hrefIndex);

				if ( tagClosureIndex != -1 )
				    {

					int linkOpenIndex = tag.indexOf (tagOpen, tagClosureIndex + 1);

					if ( linkOpenIndex - tagClosureIndex < 3 )
					    {
						linkOpenIndex = tag.indexOf (tagOpen, tagClosureIndex + 3);
					    }

					if ( linkOpenIndex != -1 )
					    {
						linkText = tag.substring (tagClosureIndex + 1, linkOpenIndex);

						linkText = linkText.trim ();

						// useFullHtml takes the whole block instead of the text slice.
						if ( useFullHtml )
						    {
							linkText = tag;
						    }

						linkText = TagStripper.strip (linkText, tokens);

						// An empty text falls back to the title, or to "" when there is no title.
						if ( linkText.length () == 0 )
						    {
							linkText = title;

							if ( linkText == null || linkText.length () == 0 )
							    {
								linkText = "";
							    }

						    }
					    }

				    }

				// Text that still holds "><" after stripping is rebuilt from the whole block with
				// wider tokens and cut to 100 characters.
				if ( linkText.indexOf (">" + "<") != -1 )
				    {
					tokens = new String[]
					    { "<span", "</span>", "<", ">" };
					linkText = TagStripper.strip (tag, tokens);
					linkText = linkText.trim ();
					if ( linkText.length () > 100 )
					    linkText = linkText.substring (0, 100);

				    }

				// The block is dropped when the text fails the keyword check, has two characters
				// or fewer, or is not longer than minTitleLength.
				if ( linkText != null && !matchesKeywords (linkText) )
				    {
					linkText = null;
				    }

				if ( linkText != null && linkText.length () <= 2 )
				    {
					linkText = null;
				    }

				if ( linkText != null && linkText.length () > minTitleLength )
				    {
					linkText = linkText.trim ();
					linkText = linkText.replace ("|", "");
					linkText = linkText.replace ("\n", " ");
					linkText = linkText.replace ("\r", " ");
					// Double quotes become single quotes, and a single quote followed by a space
					// loses the space.
					linkText = linkText.replace ("\"", "'");
					linkText = linkText.replace ("' ", "'");


					String nHref = href;

					nHref = nHref.replace ("&amp;", "&");

					nHref = nHref.replace ("\"", "");

					// A single-quoted href loses its opening quote, and its closing quote when
					// present.
					if ( nHref.startsWith ("'") )
					    {
						nHref = nHref.substring (1);

						if ( nHref.endsWith ("'") )
						    {
							nHref = nHref.substring (0, nHref.length () - 1);
						    }

					    }

					// cleanDeezerLinks cuts the href at its first "&", then appends an autoplay
					// query when the href contains the domain string tested below.
					if ( cleanDeezerLinks )
					    {
						int andPos = nHref.indexOf ("&");

						if ( andPos != -1 )
						    {
							nHref = nHref.substring (0, andPos);
						    }

						andPos = nHref.indexOf ("deezer.com");

						if ( andPos != -1 )
						    {

							nHref += "?autoplay=1";
						    }

					    }

					nHref = nHref.trim ();

					boolean valid = true;

					if ( !nHref.equals ("*") && nHref.length () <= 1 )
					    valid = false;

					// "*" always passes; any other href is skipped when it has one character or
					// none, is "#" or repeats the previous one
					if ( valid && (nHref.equals ("*") || (!nHref.equals ("#") && !previousHref.equals (nHref))) )
					    {
						boolean ajouterVideoLabel = false;

						if ( isMedia (nHref) )
						    {


							// Media links are labelled as audio when they contain either substring
							// tested here and as video otherwise. Redirect wrappers are then
							// unwrapped.
							if ( nHref.indexOf ("mp3") != (-1) || nHref.indexOf ("sonobraille") != (-1) )
							    {
								linkText = "Audio. " + linkText;
							    }
							else
							    {
								linkText = "Vidéo. " + linkText;
							    }

							ajouterVideoLabel = true;

							nHref = unwrapRedirect (nHref);

						    }

						// Texts starting with ">" are not added, but previousHref still advances,
						// so an immediate repeat of the same href is skipped.
						if ( !linkText.startsWith (">") )
						    {
							links.add (new ArticleItem (nHref, title, linkText, tag, ajouterVideoLabel));
						    }

						previousHref = nHref;

					    }

				    }

			    }

		    }

	    }

	return links;
    }

    /**
     * An empty requiredPatterns list accepts everything. Otherwise the string must contain at
     * least one pattern as a plain substring.
     */
    private boolean matchesRequired (String s)
    {
	boolean gotPattern = true;

	if ( requiredPatterns.size () != 0 )
	    {
		boolean found = false;

		for ( int i = 0; !found && i < requiredPatterns.size (); i++ )
		    {
			if ( s.indexOf ((String) requiredPatterns.get (i)) != (-1) )
			    found = true;
			gotPattern = found;
		    }

	    }

	return gotPattern;
    }

    /**
     * Listed accented letters are folded to plain ones and apostrophes become "%27" before the
     * lower-cased text is searched. Keywords are compared as given, so they match only if they are
     * already in lower case and in that folded form.
     */
    private boolean matchesKeywords (String s)
    {

	boolean gotKeyword = true;

	if ( requiredKeywords.size () != 0 )
	    {
		boolean found = false;

		String decoded = s;

		String wrong[] =
		    {
			"é",
			"e",
			"ê",
			"e",
			"è",
			"e",
			"ë",
			"e",
			"à",
			"a",
			"â",
			"a",
			"û",
			"u",
			"ü",
			"u",
			"ù",
			"u",
			"ô",
			"o",
			"ö",
			"o",
			"ç",
			"c",
			"'",
			"%27" };

		for ( int c = 0; c < wrong.length; c += 2 )
		    {

			decoded = decoded.replace (wrong[c], wrong[c + 1]);

		    }

		for ( int i = 0; !found && i < requiredKeywords.size (); i++ )
		    {
			if ( decoded.toLowerCase ().indexOf ((String) requiredKeywords.get (i)) != (-1) )
			    found = true;
			gotKeyword = found;
		    }

	    }

	return gotKeyword;
    }

    /**
     * Returns true when the string contains any excluded pattern. An empty list excludes nothing.
     */
    private boolean matchesExcluded (String s)
    {

	boolean gotPattern = false;

	if ( excludedPatterns.size () != 0 )
	    {

		for ( int i = 0; !gotPattern && i < excludedPatterns.size (); i++ )
		    {
			if ( s.indexOf ((String) excludedPatterns.get (i)) != (-1) )
			    gotPattern = true;

		    }

	    }

	return gotPattern;

    }

    /**
     * Strips a leading "/url?q=" and URL-decodes the rest as UTF-8. For example, "/url?q=a%2Fb"
     * becomes "a/b". If decoding fails, the input is returned unchanged.
     */
    private static String unwrapRedirect (String uri)
    {
	String result = uri;

	String redirectPrefix = "/url?q=";

	if ( result.startsWith (redirectPrefix) )
	    {

		String nHref = result.substring (redirectPrefix.length ());

		try
		    {
			nHref = URLDecoder.decode (nHref, "UTF-8");
			result = nHref;
		    }
		catch ( Exception e )
		    {

		    }

	    }

	return result;
    }

    /**
     * Lower-cases the text and reports whether it contains any mediaExtensions entry. An empty
     * list means nothing counts as media, and entries must be lower case to match.
     */
    public final boolean isMedia (String description)
    {

	boolean found = false;

	description = description.toLowerCase ();

	if ( mediaExtensions.size () != 0 )
	    {

		for ( int i = 0; !found && i < mediaExtensions.size (); i++ )
		    {
			if ( description.indexOf ((String) mediaExtensions.get (i)) != (-1) )
			    found = true;

		    }

	    }

	return found;
    }

    /**
     * Tries, in order, a quoted " href" value, a URL-safe Base64 data-href, a Base64 data-ah, and
     * finally the raw text between the "=" after "href" and the next ">". That last form may keep
     * quotes and other attributes. The leading space keeps "data-href" from matching the first
     * lookup.
     */
    private String extractHref (String tag)
    {
	String href = getAttribute (tag, " href");

	if ( href == null )
	    {
		href = getAttribute (tag, "data-href");

		if ( href != null )
		    {
			try
			    {
				byte[] decodedBytes = new Base64 (true).decode (href);

				href = new String (decodedBytes);
			    }
			catch ( Exception e )
			    {
				href = null;
			    }

		    }

	    }


	if ( href == null )
	    {
		href = getAttribute (tag, "data-ah");

		if ( href != null )
		    {
			try
			    {
				byte[] decodedBytes = new Base64 (true).decode (href);

				href = new String (decodedBytes);
			    }
			catch ( Exception e )
			    {
				href = null;
			    }

		    }

	    }

	if ( href == null )
	    {


		String hrefPart = "href";

		String urlValue = null;

		int hrefIndex = tag.indexOf (hrefPart);
		int equalsIndex = 0;
		int tagClosureIndex = 0;

		if ( hrefIndex >= 0 )
		    {

			equalsIndex = tag.indexOf ("=", hrefIndex);

			if ( equalsIndex > 0 )
			    {
				tagClosureIndex = tag.indexOf (">", equalsIndex + 1);
			    }

		    }

		// When the block has no "href", both indexes stay 0, the check fails and null is returned.
		if ( tagClosureIndex != (-1) && equalsIndex != (-1) && equalsIndex < tagClosureIndex )
		    {

			urlValue = tag.substring (equalsIndex + 1, tagClosureIndex);

		    }

		href = urlValue;

	    }

	return href;

    }

    /**
     * Collects blocks from each start marker to the nearest end marker after it. The next start is
     * searched just past the current start marker, so blocks can overlap and nest. Collection
     * stops at maxItems, when either marker runs out, or when the next end lies at or before the
     * start.
     */
    public final ArrayList findTagBlocks ()
    {
	ArrayList data = new ArrayList ();

	int blockStart = indexOfNextTag (startTags, 0);
	// indexOfNextTag overwrites tagLength, so each length is copied right after its own call.
	int startLength = tagLength;
	int blockEnd = indexOfNextTag (endTags, blockStart + 1);
	int endLength = tagLength;

	while ( data.size () < maxItems && blockStart != (-1) && blockEnd != (-1) && blockStart < blockEnd )
	    {

		String block;

		if ( keepEndTag )
		    {
			block = content.substring (blockStart, blockEnd + endLength);
		    }
		else
		    {
			block = content.substring (blockStart + startLength + 1, blockEnd - 1);

		    }

		blockStart = blockStart + startLength;

		// stripComments passes comment and tag delimiters to TagStripper.strip, then drops "&gt;"
		// entities and trims the result.
		if ( stripComments )
		    {

			block = TagStripper.strip (block, new String[]
			    { "<!--", "-->", "<", ">" });

			block = block.replace ("&gt;", "");

			block = block.trim ();

		    }

		data.add (block);

		blockStart = indexOfNextTag (startTags, blockStart);
		startLength = tagLength;
		blockEnd = indexOfNextTag (endTags, blockStart + 1);
		endLength = tagLength;

	    }


	return data;

    }

    /**
     * Returns the text between the first two double quotes found from the first occurrence of
     * attr, or null. The quote is not checked to belong to that attribute. For example, "<a
     * title=\"x\">" with "title" gives "x".
     */
    public static String getAttribute (String block, String attr)
    {

	String value = null;

	int attrStartTag = 0;

	int attrStartIndex = block.indexOf (attr);

	int attrEndTag = 0;

	if ( attrStartIndex >= 0 )
	    {
		attrStartTag = block.indexOf ("\"", attrStartIndex);

		if ( attrStartTag >= 0 )
		    {
			attrEndTag = block.indexOf ("\"", attrStartTag + 1);
		    }
	    }

	if ( attrStartTag != (-1) && attrEndTag != (-1) && attrStartTag < attrEndTag )
	    {

		value = block.substring (attrStartTag + 1, attrEndTag);

	    }

	return value;
    }

    public final void addStartTag (String tagValue)
    {
	startTags.add (tagValue);
    }

    public final void addEndTag (String tagValue)
    {
	endTags.add (tagValue);
    }

}
