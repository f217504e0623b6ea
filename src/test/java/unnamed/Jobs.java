package unnamed;

import static org.junit.Assert.assertTrue;

/**
 * Runs a job as the program joins it (the first parameter is the option), for the job tests.
 */
final class Jobs {
	/** The source of the last job run. */
	static AbstractArticleSource source;

	static String run(String code, String... args) throws Exception {
		source = SourceFactory.createSource(code, args.length == 0 ? "" : args[0]);
		source.setArguments(args);
		source.prepareArticle();
		return source.processRequest();
	}

	static void has(String text, String... parts) {
		for (String part : parts)
			assertTrue(text, text.contains(part));
	}
}
