/*
 * Holds one shared registry, built once when the class loads, with three maps: functions by name,
 * binary operators by symbol and constants by name. The parser reads the constant and operator
 * maps directly, and it walks functions and operators through the list getters. Because the keys
 * live in TreeMaps, each listing comes out in ascending order of name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

final public class FunctionRegistry {
	
	private static final FunctionRegistry instance= new FunctionRegistry();

	// Registre de fonctions et d'opérateurs
	private final TreeMap functionsByName;
	/**
	 * The parser compares one character of the expression at a time against these keys, so an
	 * operator whose name is longer than one character could never be matched.
	 */
	final TreeMap operatorsBySymbol;
	/**
	 * The parser matches constant names case-insensitively by scanning every key, then calls get
	 * with the stored spelling. For example, "PI" resolves to the "pi" entry.
	 */
	final TreeMap constantsByName;
	
	// Enregistre les fonctions, opérateurs et constantes
	public FunctionRegistry() {
		

		this.functionsByName= new TreeMap<String, Function>();
		this.operatorsBySymbol= new TreeMap();
		this.constantsByName= new TreeMap();

		// Ajout des fonctions qui ne sont pas des opérateurs/constantes
		registerFunction(new AbsFunction());
		registerFunction(new SqrtFunction());
		registerFunction(new SinFunction());
		registerFunction(new CosFunction());
		registerFunction(new TanFunction());
		registerFunction(new LnFunction());
		registerFunction(new LogFunction());
		registerFunction(new ExpFunction());
		registerFunction(new FloorFunction());
		registerFunction(new CeilFunction());
		registerFunction(new RoundFunction());
		registerFunction(new MaxFunction());
		registerFunction(new TanhFunction()); 
		registerFunction(new NegateFunction());

		// Ajout des fonctions/opérateurs
		registerOperator(new AdditionOperator());
		registerOperator(new SubtractionOperator());
		registerOperator(new MultiplicationOperator());
		registerOperator(new DivisionOperator());
		registerOperator(new ModuloOperator());

		// Ajout des constantes
		registerConstant(new Constant("pi", 3.14159265358979323846));
		registerConstant(new Constant("e", 2.71828182845904523536));
	}

	private void registerFunction(Function function) {
		// Registering a second function under the same name replaces the first, because put
		// overwrites an existing key.
		this.functionsByName.put( function.getName(), function );
	}

	private void registerOperator(Function function) {
		this.operatorsBySymbol.put( function.getName(), function );
	}

	private void registerConstant(Constant constant) {
		this.constantsByName.put( constant.name, constant );
	}

	public static final FunctionRegistry getInstance() {
		return FunctionRegistry.instance;
	}

	/**
	 * Builds a new list on each call, in ascending symbol order, so callers can change it without
	 * touching the registry.
	 */
	public final List getOperators() {
		List operators= new ArrayList();
		Iterator itOp= this.operatorsBySymbol.keySet().iterator();
		while(itOp.hasNext() ) {
			String key= (String) itOp.next();
			Function value= (Function) this.operatorsBySymbol.get(key);
			operators.add(value);
		}
		return operators;
	}

	/**
	 * Returns a new list of the functions in ascending name order. Operators and constants are not
	 * included.
	 */
	public final List getFunctions() {
		ArrayList list= new ArrayList();
		list.addAll(this.functionsByName.values());
		return list;
	}
}
