package unnamed;

/**
 * Base of the configuration classes; they fill the inherited request and source info.
 */
public class HexKeyItem extends AbstractSource {
	private static final long serialVersionUID = 1L;
}
