/*
 * Exercises Calculator.calculate, which returns every result, errors included, as text: whole
 * numbers print without decimals, others with a comma and three decimals, as PI gives 3,142.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The calculator, and the rules of its parser: operators by precedence, grouped from the left,
 * signs, functions, constants and the two error texts.
 */
public class CalculatorTest {
	private static String calc(String expression) {
		return new Calculator().calculate(expression);
	}

	@Test
	public void helpListsTheFunctionsOnStandardOutputAndShowsNoText() throws Exception {
		assertEquals("", Jobs.run("calc", "?"));
	}

	@Test
	public void operatorsTakeTheirPrecedenceAndGroupFromTheLeft() {
		assertEquals("3", calc("1+2"));
		assertEquals("10", calc("2*3+4"));
		assertEquals("5", calc("10-2-3"));
		assertEquals("3", calc("2-3+4"));
		// Left grouping: 8/2/2 is (8/2)/2 = 2, not 8/(2/2) = 8; likewise 10-2-3 is 5 and 2-3+4 is
		// 3.
		assertEquals("2", calc("8/2/2"));
		assertEquals("1", calc("7%3"));
		assertEquals("9", calc("(1+2)*3"));
		assertEquals("-6", calc("2*-3"));
		assertEquals("5", calc("3--2"));
	}

	@Test
	public void functionsAndConstants() {
		assertEquals("5", calc("sqrt(16)+1"));
		assertEquals("2", calc("log(100)"));
		assertEquals("1", calc("ln(e)"));
		// The comma is the decimal separator in input too, and 2,5 rounds up to 3.
		assertEquals("3", calc("round(2,5)"));
		assertEquals("-4", calc("-(3+1)"));
		assertEquals("0", calc("tan(0)"));
		assertEquals("3,142", calc("PI"));
	}

	@Test
	public void errorsAreReturnedAsText() {
		assertEquals("Erreur d'analyse : 2*(1+x)", calc("2 * (1 + x)"));
		// Division by zero comes back as text naming the operation and the divisor, not as
		// infinity.
		assertEquals("Erreur : calcul impossible division(0.0)", calc("1/0"));
	}
}
