/*
 * Starts the program's main class in a child JVM with this JVM's classpath, merges its standard
 * error into standard output, returns that text and stores the exit status in a field, so each
 * status assertion follows the run it checks.
 */
package dalvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;

/**
 * The program started as a user starts it, in a new JVM, from the project's root where the
 * parameter file is.
 */
public class DalvevoTest {

	private int status;

	private String run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path")));
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// The \A delimiter makes next() return the whole stream as one token, and reading it all
		// before waitFor keeps the child from blocking on a full pipe.
		String output = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		status = process.waitFor();
		return output;
	}

	@Test
	public void runsTheSourceOfTheCode() throws Exception {
		assertTrue(run("dalvevo.Dalvevo", "calc", "2*(3+4)").contains("14"));
		assertEquals(0, status);
		// one dotted argument: code and parameter
		assertTrue(run("dalvevo.Dalvevo", "calc.1,5+2").contains("3,500"));
	}

	@Test
	public void stopsWithoutParameterFileOrSource() throws Exception {
		assertTrue(run("-Ddalvevo.parameters=target/none.properties", "dalvevo.Dalvevo", "calc", "1").contains("introuvable"));
		// A missing parameter file stops the program with status 5, while an unknown code is only
		// reported as text and exits with 0.
		assertEquals(5, status);
		assertTrue(run("dalvevo.Dalvevo", "inconnu").contains("Source inconnue : inconnu"));
		assertEquals(0, status);
	}
}
