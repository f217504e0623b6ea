/*
 * Kinds of source. Sources store a kind as its ordinal written as text.
 */
package unnamed;

public enum SourceType {

	CUSTIMIZED, // 0
	TEXT, // 1
	TEXT_NEWS, // 2
	TEXT_LIST, // 3
	NEWS, // 4 
	FLASH, // 5
	LIST, // 6
	LIST_CUSTOM, // 7
	RSS, // 8
	DOWNLOAD, // 9
	JSON, // 10
	JSON_GOOGLEMAP, // 11
	TREE, // 12
	SUBTYPE_NONE, // 13
}
