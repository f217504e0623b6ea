/*
 * Sets up a catalog subclass whose request values come from a helper Request built with a hex
 * string and a second hex string. It fills the source's url, title and extra fields with hex-coded
 * strings.
 */
package unnamed;

import java.io.Serializable;

public final class HexKeyCatalogC extends HexKeyCatalog implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The first hex string is split across three literals joined at compile time; only getValues
	 * of this Request is read.
	 */
	private Request valuesRequest= new Request("", "x9", null, 0, null, 
		new String[] {
		"0x477597B591A8CA34567841A8C8E70C29406484A9CCE604220D6482A286FC1C32" +
		"446D88B9DBEE1EEC5F6087A8C8FC1F1C4D669AB885F9033D1E6A8794D9FE0D" +
		"3F487298AA94B9DC",
		"0xE72252210CA2C0FC1E264E6F96" });
	
	public HexKeyCatalogC() {
		super();
		super.request.values= valuesRequest.getValues();
		super.sourceInfo.url= "0xF90E2040";
		super.sourceInfo.title= "0x00406F84A187CA0E2E43EA80AECC";
		super.sourceInfo.extra= "0x1B20426287";
	}
}
