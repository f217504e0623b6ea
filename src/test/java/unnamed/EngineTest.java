/*
 * Exercises the page handling shared by AbstractSource and ListSource without going through
 * Arguments. Each test builds a source, sets its URL, placeholders and filters, then calls
 * setArguments, prepareArticle and processRequest in that order, the same order Jobs.run uses. The
 * echo URL returns the argument text as the page, so each expected string follows from the input
 * passed through the filters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * The page rules every source rests on, run through a list source and a text source of the
 * program against the stand-in's test pages.
 */
public class EngineTest {
	/** A text source configured the way the program's text sources are. */
	static class Page extends AbstractSource {
		private static final long serialVersionUID = 1L;

		/**
		 * The params name what the arguments fill: "%1"-style placeholders in the URL, or form
		 * field names and fixed "name=value" pairs for a posted form.
		 */
		Page(String url, String... params) {
			request.setUrl(url);
			request.setParams(params);
		}

		String run(String... args) throws Exception {
			setArguments(args);
			prepareArticle();
			return processRequest();
		}
	}

	@Test
	public void argumentsFillThePlaceholdersAndFormFields() throws Exception {
		Page get = new Page("http://app.example/echo?a=%1&b=%2", "%1", "%2");
		get.run("tarte aux pommes", "x&start=10");
		// Spaces in an argument are percent-encoded, but "x&start=10" keeps its "&" and "=", so an
		// argument can add fields of its own to the query.
		assertEquals("http://app.example/echo?a=tarte%20aux%20pommes&b=x&start=10", get.query);
		Page post = new Page("http://app.example/post", "motcle", "submit=ok");
		// With this requestType the argument is sent as the motcle field, and the echoed body
		// shows it as typed, with its accent and space.
		post.request.requestType = "x1";
		assertTrue(post.run("é t").contains("motcle=é t"));
	}

	@Test
	public void blockIsCutRemovedAndReplaced() throws Exception {
		Page page = new Page("http://app.example/echo?text=%1", "%1");
		page.htmlParams.starts = Arrays.asList("[", "[");
		page.htmlParams.ends = Arrays.asList("}", "]");
		page.excludeFilter.setExcludes(Arrays.asList("(", ")", "X", ""));
		page.includeFilter.patterns = Arrays.asList("a", "#*b");
		// The input's "1", "(3)" and "4" are gone and its two "a" come back as two "#*b", so the
		// block cut, the excludes and the replacement patterns all act in one run.
		assertEquals("[2 #*b #*b\n", page.run("[1 [2 (3) aX a] 4]"));
	}

	@Test
	public void notFoundMarkerGivesItsMessage() throws Exception {
		Page page = new Page("http://app.example/echo?text=%1", "%1");
		page.dateFilter = new EmptySearchResult(new String[] {"Pas de r", "Pas de résultat"});
		// The echoed page contains the marker "Pas de r", so the output is the message alone and
		// none of the page text.
		assertEquals("Pas de résultat", page.run("Pas de réponse"));
		// An anonymous Page whose only start marker never occurs in the page gives, once trimmed,
		// the same no-results text the first page reports.
		assertEquals(page.noResultsMessage(), new Page("http://app.example/echo?text=%1", "%1") {
			{ htmlParams.starts = Arrays.asList("absent"); }
		}.run("rien").trim());
	}

	@Test
	public void listEntriesOpenTheDetailSource() throws Exception {
		ListSource list = new ListSource();
		list.sourceInfo.detailCode = "mdsd";
		list.request.setUrl("http://app.example/echo?text=%1");
		list.setArguments(new String[] {"<a href=\"/notice?n=1\">Doliprane</a> <a href=\"aide.php\">Aide</a>"});
		// The link containing "aide" is dropped, so the remaining link is numbered 1.
		list.tagFilter.excludes = Arrays.asList("aide");
		list.prepareArticle();
		String out = list.processRequest();
		assertTrue(out, out.endsWith("1 Doliprane\nmdsd$$$$http://app.example/notice?n=1\n\n"));
	}
}
