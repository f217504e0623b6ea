package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a job as the program joins it: the source and its parameters from the command line's
 * Arguments, set as the entry point sets them; and opens a list's entry as the user does.
 */
final class Jobs {
	/** The source of the last job run. */
	static AbstractArticleSource source;

	static String run(String code, String... args) throws Exception {
		String[] line = new String[args.length + 1];
		line[0] = code;
		System.arraycopy(args, 0, line, 1, args.length);
		Arguments arguments = new Arguments(line);
		source = arguments.articleSource;
		source.setArticleInfo(arguments.articleInfo);
		source.sourcePath = "";
		source.itemLimit = 0;
		source.options = arguments.options;
		source.setArguments(arguments.parameters);
		source.prepareArticle();
		return source.processRequest();
	}

	/** Runs the first entry of the list that opens code ("code$$$$param" or "{code param}") with its printed parameter. */
	static String open(String list, String code) throws Exception {
		Matcher entry = Pattern.compile("(?m)(?:^" + Pattern.quote(code) + "\\$\\$\\$\\$|\\{" + Pattern.quote(code) + " )([^}\n]*)").matcher(list);
		assertTrue(list, entry.find());
		return run(code, entry.group(1));
	}

	static void has(String text, String... parts) {
		for (String part : parts)
			assertTrue(text, text.contains(part));
	}
}
