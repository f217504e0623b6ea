package prg;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The feed client prints the status line and the body of the feed the stand-in serves over https.
 */
public class ClientEPWSTest {

	@Test
	public void printsStatusLineAndFeed() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			ClientEPWS.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.startsWith("Executing request : HTTP/1.1 200 OK"));
		assertTrue(text, text.contains("<title>Emploi : le guide des aides</title>"));
	}
}
