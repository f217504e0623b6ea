package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Provides a list of RER stations in the RATP, with schedules.
 *
 * <p>This source implements the 'ListSource' model
 * </p>
 */
public final class RerRatpSchedule extends ListSource implements SourceApi
	{
	private static final long serialVersionUID = 1L;
	/**
	 * The URL template.
	 */
	private String              rerUrlTemplate = "http://www.ratp.fr/horaires/fr/ratp/rer/choix-arret-direction/R%1";
	/**
	 * The line.
	 */
	private String              line  = "A";
	/**
	 * The start and end tags delimiting the desired text.
	 */
	private BlockParser         lineRange = new BlockParser(
	new String[]{"alt=\"Ligne"},
	new String[]{"</select>"});
	
	/**
	 * RerRatpSchedule constructor.
	 */
	public RerRatpSchedule()
		{
		// The URL template and the block tags from lineRange replace the inherited defaults.
		this.sourceInfo.code = Site.RERRATP.code;
		this.sourceInfo.detailCode = Site.RERRATP_DETAIL.code;
		this.sourceInfo.header = Site.RERRATP.title;
		this.sourceInfo.type = String.valueOf(SourceType.LIST_CUSTOM.ordinal());
		this.request.setUrl(this.rerUrlTemplate);
		this.htmlParams.startTags = this.lineRange.getStartTags();
		this.htmlParams.endTags = this.lineRange.getEndTags();
		}
		
	/**
	 * <p>This code find the selection tag, extract each entry and create
	 * a link for each direction.
	 * </p>
	 */
	@Override
	public final String render( String page)
		{
		// find 1st '</span>'
		int codePos = page.indexOf("</span>");
		// The second search starts five characters into this seven-character tag, so it cannot
		// match the same tag again.
		if (codePos == -1)
			{
			return this.errorResult();
			}
		// find second '</span>'
		codePos = page.indexOf("</span>",codePos+5);
		if (codePos == -1)
			{
			return this.errorResult();
			}
			
		// search slash '/' and get both directions
		String lineTitle = page.substring(0,codePos).trim();
		// For "X</span><span>Y / Z" this gives "X - Y / Z": the first direction is "X - Y" and the
		// second is "Z". Exactly one "/" is required; otherwise the error result is returned.
		lineTitle = lineTitle.replace("</span><span>", " - ");
		String parts[] = lineTitle.split("/");
		if (parts.length != 2)
			{
			return this.errorResult();
			}
		
		// the block starts inside the image tag: its tail ("A\"><span>") goes
		String aller = parts[0].substring(parts[0].lastIndexOf('>') + 1).trim();
		String retour = parts[1].trim();
		
		// now go through all options on the page
		TagParser parser = new TagParser(page);
		parser.addStartTag( "<option");
		parser.addEndTag( "</option>");
		parser.keepEndTag = true;
		
		ArrayList list = parser.findTagBlocks();
		
		final List pair = Arrays.asList(new String[]{"<",">"});
			
		// reset the date
		this.formatter.date = "";
		
		for (int i=0; i<list.size(); i++)
			{
			String token = (String)list.get(i);
			
			// Spaces in the value become "+". With line "A" and value "P Q", the link is "RA/P+Q",
			// and the two directions add "/A" and "/R".
			String arg = TagParser.getAttribute(token, "value");
			arg = arg.replace(" ","+");
			String link = "R" + this.line + "/" + arg;
			String name = super.applyReplacementPairs(token, pair);
			
			// one entry for each direction
			this.addEntry(name + ", vers " + aller, link + "/A");
			this.addEntry(name + ", vers " + retour, link + "/R");
			}
		return this.replaceText("Ligne " + this.line + " " + aller +
			" - " + retour);
		}
		
	private String errorResult()
		{
		// The entry and the date are both cleared, so a failed page leaves no stale state.
		this.status.entry = null;
		super.formatter.date = "";
		return this.getMessage("error.ratp");
		}
		
	/**
	 * Overridden to complete the line designation
	 */
	@Override
	public final void setArguments(String[] args) throws SourceException
		{
		// Only a single argument sets the line. For example, " b" becomes "B" and is written back
		// into the caller's array before the parent reads it. Other argument counts keep line "A".
		if (args.length == 1)
			{
			this.line = args[0].toUpperCase().trim();
			args[0] = this.line;
			}
		super.setArguments(args);
		}
	
	/**
	 * Overridden to change default value.
	 */
	@Override
	public final boolean isPaged()
		{
		return true;
		}
		
	}
// End of RerRatpSchedule.java
