/*
 * Reads a JSON text stored at construction with Jackson's tree model and turns it either into a
 * list of track and album entries or into an HTML fragment describing a route. Each call builds a
 * fresh ObjectMapper and reader over the same stored string, so the two methods are independent
 * and can be called in any order or more than once. Parse errors are printed, and whatever was
 * built up to that point is returned.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

public final class JsonParser
{
    private String json = "";

    public JsonParser (final String txt)
    {
	this.json = txt;
    }

    /**
     * Walks the "data" array by index until get returns null past its end. Each element yields one
     * track entry, plus one album entry the first time its album id is seen.
     */
    public final JsonFeed parseTracks ()
    {
	JsonFeed items = new JsonFeed ();
	StringReader stringReader = new StringReader (json);
	BufferedReader bufferedReader = new BufferedReader (stringReader);

	JsonNode rootNode;

	ObjectMapper objectMapper = new ObjectMapper ();

	try
	{

	    rootNode = objectMapper.readTree (bufferedReader);

	    // path never returns null. A missing "data" yields a missing node whose get returns null,
	    // so the loop does not run and an empty feed is returned.
	    JsonNode albums = rootNode.path ("data");

	    int c = 0;

	    JsonNode contentNode = albums.get (c++);

	    String alreadyAdded = "";

	    while ( contentNode != null )
		{
		    String trackName = contentNode.findPath ("title").asText ();

		    JsonNode album = contentNode.findPath ("album");

		    JsonNode artist = contentNode.findPath ("artist");

		    String albumName = album.findPath ("title").asText ();
		    String albumId = album.findPath ("id").asText ();

		    String extra = artist.findPath ("name").asText ();

		    String trackId = contentNode.findPath ("id").asText ();

		    String url = "?type=t&id=" + trackId;

		    items.add (new JsonItem (trackName, url, albumName, extra));

		    // alreadyAdded is a space-separated list of album ids. Padding both sides with spaces
		    // makes the search match whole ids only. For example, with "12 " stored, id "2" looks
		    // for " 2 " in " 12 " and is not found.
		    if ( (" " + alreadyAdded).indexOf (" " + albumId + " ") == (-1) )
			{

			    alreadyAdded += albumId + " ";

			    url = "?type=a&id=" + albumId;

			    items.add (new JsonItem ("écouter l'album", url, albumName, extra));
			}

		    contentNode = albums.get (c++);
		}

	}
	catch ( JsonProcessingException e )
	{
	    e.printStackTrace ();
	}
	catch ( IOException e )
	{
	    e.printStackTrace ();
	}

	return items;
    }

    /**
     * Builds paragraphs for the start, end, distance and duration, then a numbered list item per
     * step. Returns an empty string when no route node is found or parsing fails.
     */
    public final String parseRoute ()
    {

	String items = "";
	StringReader stringReader = new StringReader (json);
	BufferedReader bufferedReader = new BufferedReader (stringReader);

	JsonNode rootNode = null;

	ObjectMapper objectMapper = new ObjectMapper ();

	try
	{

	    rootNode = objectMapper.readTree (bufferedReader);

	    JsonNode routes = rootNode.path ("routes");

	    JsonNode route = routes.getPath ("routes");

	    if ( route != null )
		{
		    route = routes.get (0);
		}

	    if ( route != null )
		{

		    JsonNode legs = route.findPath ("legs");

		    JsonNode duration = legs.findPath ("duration");
		    JsonNode distance = legs.findPath ("distance");

		    JsonNode steps = legs.findPath ("steps");

		    String startAddress = legs.findPath ("start_address").asText ();

		    String endAddress = legs.findPath ("end_address").asText ();

		    String distanceValue = distance.findPath ("text").asText ();

		    String durationValue = duration.findPath ("text").asText ();

		    items += "\n<p>Départ, " + escapeHtml (startAddress) + "</p>";
		    items += "\n<p>Arrivée, " + escapeHtml (endAddress) + "</p>";
		    items += "\n<p>Environ " + escapeHtml (distanceValue) + ", " + escapeHtml (durationValue) + "</p>";

		    int m = 0;

		    JsonNode step = steps.get (0);

		    items += "<ul>";

		    while ( step != null )
			{
			    m++;

			    // The instruction node is appended through its JSON string form, quotes included.
			    // The replace after the loop removes every double quote from the whole result.
			    items += "\n<li>" + m + " " + step.findPath ("html_instructions") + ", " + escapeHtml (step.findPath ("distance").findPath ("text").toString ()) + "</li>";

			    step = steps.get (m);
			}

		    items += "</ul>";

		    items = items.replace ("\"", "");

		}

	}
	catch ( Exception e )
	{

	    e.printStackTrace ();
	}

	return items;

    }

    /**
     * Escapes only &, < and >, with & first so the entities added by the later replacements are
     * not escaped again.
     */
    private static String escapeHtml (String text)
    {
	return text.replace ("&", "&amp;").replace ("<", "&lt;").replace (">", "&gt;");
    }

}
