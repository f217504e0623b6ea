/*
 * Builds a pipe- and hash-delimited text description of the menu for a GUI client. The text starts
 * with a header line and a line of heading labels, followed by one line per SourceMenu entry whose
 * typeCode is not "h". render walks SourceMenu.values() in declaration order and keeps a group
 * counter that advances at each entry with an empty code. Tree entries load their feed through
 * FeedReader and inline its item labels. The constructor sets an id, zero request parameters and
 * the customised display mode.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Builds the menu description as delimited text from every SourceMenu entry. It is rebuilt on each call
 * because the result is never cached.
 */
public final class AutoitGuiService extends ServiceSource implements Serializable {

	private static final long serialVersionUID = 1L;

	public AutoitGuiService() {
		this.info.sourceId = "gui";
		this.request.paramCount = 0;
		this.info.displayMode = String.valueOf(SourceType.CUSTIMIZED.ordinal());
		this.info.label = "";
	}

	@Override
	public final void getDescription() {
		description = "Web Rest Service Autoit for gui";
	}


	@Override
	public final String render(String key) {
		StringBuffer headings = new StringBuffer();
		StringBuffer lines = new StringBuffer();
		StringBuffer tempSbMedia = new StringBuffer();
		// Group counter. It is raised before the entry's own line is written, so an entry with an
		// empty code and the entries after it, up to the next empty code, share one number.
		// Entries before the first empty code get 0.
		int rcount = 0;
		for (SourceMenu r : SourceMenu.values()) {
			if (r.code.equals("")) {
				++rcount;
			}
			// Entries with typeCode "h" write no line and are never added to the headings, though
			// an empty code on them still advances the counter.
			if (!r.typeCode.equals("h")) {

				// LT ID
				lines.append(rcount).append("|");
				// NAME
				lines.append(r.label).append("|");
				// URL
				lines.append(r.code);

				// tree entries list the items of their feed
				if (r.displayType.equals("tree")) {
					tempSbMedia = new StringBuffer("#");
					Feed feed = null;
					try {
						FeedReader p = new FeedReader(new String[] { r.code });
						feed = p.feed;
					} catch (Exception e) {
						e.printStackTrace();
					}
					// a feed that could not be read lists no items
					List rr = feed == null ? new java.util.ArrayList() : feed.getChannel().toList();
					boolean plural = true;
					// The list is read as pairs: index i-1 holds the value kept for Media entries
					// and index i the label shown. With 6 elements the loop visits i = 1, 3, 5 and
					// writes a count of 3.
					for (int i = 1; i < rr.size(); i = i + 2) {
						// The count and unit word are written only before the first label, e.g.
						// "#3 pages|". A unit taken from defaultValue that ends in x gets no
						// plural s.
						if (i == 1) {
							lines.append("#")
									.append(rr.size() / 2);
							{
								if (r.mode.equals("podcast")) {
									lines.append(" \u00e9mission");
								} else {
									if (!r.defaultValue.equals("")) {
										lines.append(" ").append(r.defaultValue);
										if (r.defaultValue.endsWith("x")) {
											plural = false;
										}
									} else {
										lines.append(" page");
									}
								}
								// With exactly one pair the count is 1 and only the separator
								// follows.
								if (rr.size() > 2) {
									if (plural) {
										lines.append("s");
									}
									lines.append("|");
								} else {

									lines.append("|");
								}
							}

						} else {
							lines.append("|");
						}
						lines.append((String) rr.get(i));
						if (r.mode.equals("Media")) {
							tempSbMedia.append((String) rr.get(i - 1)).append("|");
						}

					}
				} else {
					// Non-tree entries get an empty item section.
					lines.append("#");
				}

				lines.append("#");

				// EXTRAITS
				lines.append(r.mode).append("|").append(r.firstPrompt).append("|").append(r.secondPrompt).append("|")
						.append(r.thirdPrompt).append("|").append(r.urlKey).append("|").append(r.displayType).append("|")
						.append(r.defaultValue);

				// MULTIDATE
				if (r.options != null) {
					lines.append("#");
					// The first option is followed by a comma and each later one by a pipe, so
					// options {a, b, c} give "#a,b|c|".
					lines.append(r.options[0])
							.append(",");
					for (int j = 1; j < r.options.length; j++) {
						lines.append(r.options[j]).append("|");
					}
				}
				// The media buffer is rebuilt only for tree entries.
				if (r.mode.equals("Media")) {
					lines.append(tempSbMedia);
				}
				lines.append("\n");
				// entries without URL are menu headings
				if (r.code.equals("")) {
					headings.append("|").append(r.label);
				}

			}
		}

		// The header and heading line are prepended after the loop, because the headings are known
		// only once every entry has been seen.
		return lines.insert(
				0,
				new StringBuilder(" Alex MARTIN|7.3.0|")
						.append(TvPage.METEOFRANCE.path)
						.append("\ndummy").append(headings).append("\n").toString())
				.toString();
	}
	@Override
	public final boolean isEnabled() {
		return true;
	}


	@Override
	public final boolean isCacheable() {
		return false;
	}
}
