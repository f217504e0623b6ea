package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The command line: the first argument is the source code, the others are the source's
 * parameters, each split at "!!"; the first parameter (or "") is the option given to the factory.
 */
public class Arguments {

	public AbstractArticleSource articleSource;

	public String[] parameters;

	public String[] options;

	public ArticleInfo articleInfo = new ArticleInfo();

	private String option;

	public Arguments(String[] args) throws DalvevoException {
		if (args.length == 0)
			throw new DalvevoException("Source non indiquée : dalvevo <code> [paramètre...]");
		// an entry's parameter joins its values with "!!": each value is a parameter of its own
		List<String> split = new ArrayList<String>();
		for (String parameter : Arrays.copyOfRange(args, 1, args.length))
			split.addAll(Arrays.asList(parameter.split("!!")));
		parameters = split.toArray(new String[split.size()]);
		options = parameters;
		option = parameters.length > 0 ? parameters[0] : "";
		articleInfo.url = "";
		selectArticleSource(args[0]);
	}

	public void selectArticleSource(String code) throws DalvevoException {
		articleSource = SourceFactory.createSource(code, option);
		if (articleSource == null)
			throw new DalvevoException("Source inconnue : " + code);
	}
}
