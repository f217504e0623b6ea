package unnamed;

/**
 * The Météo France forecast of a French town, as MeteoFranceSource gives it, under the code meteo3.
 */
public final class Meteo3Source extends MeteoFranceSource {

	private static final long serialVersionUID = 1L;

	public Meteo3Source() {
		sourceInfo.code = "meteo3";
	}
}
