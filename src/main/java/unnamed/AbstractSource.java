package unnamed;

import java.util.List;

/**
 * A source whose result is the filtered text of its page; otherwise the same as ListSource.
 */
public class AbstractSource extends ListSource {
	private static final long serialVersionUID = 1L;

	public Filter texts = includeFilter;
	public ExcludeFilter links = excludeFilter;

	public AbstractSource() {
		sourceInfo.type = String.valueOf(SourceType.TEXT.ordinal());
	}
}
