package unnamed;

/**
 * The Météo France forecast under the code of the menu's hidden web entry (IMETEOFRANCE).
 */
public final class Meteo3Source extends MeteoFranceSource {

	private static final long serialVersionUID = 1L;

	public Meteo3Source() {
		sourceInfo.code = "meteo3";
	}
}
