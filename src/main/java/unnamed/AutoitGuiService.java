package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Builds the menu description as delimited text from every MenuEntry. It is rebuilt on each call
 * because the result is never cached.
 */
public final class AutoitGuiService extends ServiceSource implements Serializable {

	private static final long serialVersionUID = 1L;

	public AutoitGuiService() {
		this.info.sourceId = "gui";
		this.request.paramCount = 0;
		this.info.displayMode = String.valueOf(DisplayMode.CUSTIMIZED.ordinal());
		this.info.label = "";
	}

	@Override
	public final void getDescription() {
		description = "Web Rest Service Autoit for gui";
	}


	@Override
	public final String render(String key) {
		StringBuffer sb = new StringBuffer();
		StringBuffer sb2 = new StringBuffer();
		StringBuffer tempSbMedia = new StringBuffer();
		// rcount counts the entries with an empty url seen so far, including the current one. Each
		// entry uses it as its group id, so heading, item, item, heading gives 1, 1, 1, 2.
		int rcount = 0;
		for (MenuEntry r : MenuEntry.values()) {
			if (r.url.equals("")) {
				++rcount;
			}
			// Entries with visibility "h" are left out of the output, but a hidden heading still
			// advances rcount.
			if (!r.visibility.equals("h")) {

				// LT ID
				sb2.append(rcount).append("|");
				// NAME
				sb2.append(r.title).append("|");
				// URL
				sb2.append(r.url);

				// tree entries list the items of their feed
				if (r.layout.equals("tree")) {
					tempSbMedia = new StringBuffer("#");
					Feed feed = null;
					try {
						FeedReader p = new FeedReader(new String[] { r.url });
						feed = p.feed;
					} catch (Exception e) {
						e.printStackTrace();
					}
					List rr = feed.getChannel().toList();
					boolean plural = true;
					// The channel list holds pairs: odd indexes are item names, and the index
					// before each is collected for Media entries. The count is size/2, so six
					// elements give "#3 pages".
					for (int i = 1; i < rr.size(); i = i + 2) {
						if (i == 1) {
							sb2.append("#")
									.append(rr.size() / 2);
							{
								if (r.category.equals("podcast")) {
									sb2.append(" \u00e9mission");
								} else {
									if (!r.unit.equals("")) {
										sb2.append(" ").append(r.unit);
										// Units ending in "x" never take a plural "s".
										if (r.unit.endsWith("x")) {
											plural = false;
										}
									} else {
										sb2.append(" page");
									}
								}
								// The "s" is added only when there is more than one pair.
								if (rr.size() > 2) {
									if (plural) {
										sb2.append("s");
									}
									sb2.append("|");
								} else {

									sb2.append("|");
								}
							}

						} else {
							sb2.append("|");
						}
						sb2.append((String) rr.get(i));
						if (r.category.equals("Media")) {
							tempSbMedia.append((String) rr.get(i - 1)).append("|");
						}

					}
				} else {
					sb2.append("#");
				}

				sb2.append("#");

				// EXTRAITS
				sb2.append(r.category).append("|").append(r.extractFormat).append("|").append(r.extractFilter).append("|")
						.append(r.extractOption).append("|").append(r.extractStyle).append("|").append(r.layout).append("|")
						.append(r.unit);

				// MULTIDATE
				if (r.dates != null) {
					sb2.append("#");
					// The first date is followed by a comma and each later date by a pipe.
					sb2.append(r.dates[0])
							.append(",");
					for (int i2 = 1; i2 < r.dates.length; i2++) {
						sb2.append(r.dates[i2]).append("|");
					}
				}
				if (r.category.equals("Media")) {
					sb2.append(tempSbMedia);
				}
				sb2.append("\n");
				// entries without URL are menu headings
				if (r.url.equals("")) {
					sb.append("|").append(r.title);
				}

			}
		}

		// The header line and heading titles are inserted in front so they precede all entry
		// lines.
		return sb2.insert(
				0,
				new StringBuilder(" Alex MARTIN|7.3.0|")
						.append(ProviderCatalog.METEOFRANCE.code)
						.append("\ndummy").append(sb).append("\n").toString())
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
