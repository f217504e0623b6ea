package unnamed;

/**
 * A text page under the names of the HTML sources: info, sectionFilter, replaceFilter and
 * itemExtractor are the inherited source info, block, replace pairs and exclude pairs.
 */
public class HtmlSource extends AbstractSource {
	private static final long serialVersionUID = 1L;

	public SourceInfo info = sourceInfo;
	public BlockParser sectionFilter = htmlParams;
	public Filter replaceFilter = includeFilter;
	public ExcludeFilter itemExtractor = excludeFilter;
}
