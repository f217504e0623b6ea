/*
 * Sets up a catalog subclass whose request values come from a helper Request built with two hex
 * strings. It also fills the source's url, title and extra fields with hex-coded strings.
 */
package unnamed;

import java.io.Serializable;

public final class HexKeyCatalogA extends HexKeyCatalog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the values of this Request are used, copied into the inherited request once by the
	 * constructor.
	 */
	private Request valuesRequest= new Request("", "x9", null, 0, null, 
		new String[] {
		"0xCFFD1F3D192042BCDEF0C92E517588B7C8ED042C0D6482A286E60C284453769885ED0A",
		"0x4295B940A91D2E436A826187DB003D4E7397A6CEEE1EED53EA80A4C0E0092E46669665CCFDCB2F51768CB9DAA90F220F7184B8DAEA022252" });

	public HexKeyCatalogA() {
		super();
		super.request.values= valuesRequest.getValues();
		super.sourceInfo.url= "0xF90E2E51";
		super.sourceInfo.title= "0xA8FB1FA60F5384A9C0E8CB";
		super.sourceInfo.extra= "0x1B20407387";
	}
}
