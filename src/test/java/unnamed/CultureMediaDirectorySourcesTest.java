/*
 * Runs reference, translation, media, directory and utility sources through Jobs.run and checks
 * fragments of their output with has. Lists are followed into an entry with open and the code that
 * should open it, so the list format and the opened source are tested together. Media entries show
 * as a label line, then $$v$$ and the media address.
 */
package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * The culture, language, media, directory and service sources (dictionaries, encyclopedia,
 * translation, videos, music, phone books, search of the program's sources, OCR, unzip, replays),
 * each run as the program runs a code with its parameters, against the stand-in's pages.
 */
public class CultureMediaDirectorySourcesTest {
	@Test
	public void reve() throws Exception {
		has(run(ReferenceSource.REVE.code, "serpent"), "Rêver de /serpent/ annonce un changement");
	}

	@Test
	public void synonyme() throws Exception {
		has(run(ReferenceSource.SYNONYME.code, "chat"), "Synonymes de /synonyme/chat\nmatou\nminet\n");
	}

	@Test
	public void wiktionnaire() throws Exception {
		String text = run(ReferenceSource.WIKTIONNAIRE.code, "chat");
		has(text, "/wiki/chat\nNom commun\nPetit mammifère familier.\n");
		// The Wiktionnaire page is read like a Wikipedia article, whose exclude filter drops the
		// edit-section spans, so the "modifier" links must be absent.
		assertFalse(text, text.contains("modifier"));
	}

	@Test
	public void wikipediaOpensTheArticle() throws Exception {
		String list = run(ReferenceSource.WIKIPEDIA.code, "Paris");
		has(list, "Paris (homonymie)");
		has(open(list, ReferenceSource.WIKIPEDIA_DETAIL.code), "/wiki/Paris\nCet article traite de /wiki/Paris.\nHistoire\n");
	}

	@Test
	public void googleTranslateBothWays() throws Exception {
		has(run("googletranslate", "bonjour tout le monde"), "bonjour tout le monde (fr vers en)");
		// Without language arguments the translation goes from fr to en; passing en and fr
		// reverses it.
		has(run("googletranslate", "hello", "en", "fr"), "hello (en vers fr)");
	}

	@Test
	public void oxford() throws Exception {
		has(run("oxford", "maison"), "/fren/maison premier sens traduction un");
	}

	@Test
	public void oxford0() throws Exception {
		has(run("oxford0", "house"), "/enfr/house second sens traduction deux");
	}

	@Test
	public void youtube() throws Exception {
		// Youtube links need /watch?v= in the href and are printed as the label, then $$v$$ and
		// the video address, the media pattern of YoutubeSource.
		has(run(MediaSource.YOUTUBE.code, "chaton"), "Vidéo. chaton, le film\n$$v$$http://www.youtube.com/watch?v=dQw4w9WgXcQ");
	}

	@Test
	public void youtubeChannelsOpenTheirVideos() throws Exception {
		String list = run(PressSource.YOUTUBE_CHANNEL.code);
		has(list, "France Inter", "Le Monde");
		// Opening a channel runs the same code with its user name, which fills %1 of the channel's
		// videos address.
		has(open(list, PressSource.YOUTUBE_CHANNEL.code), "Le journal de /user/franceinter/videos\n$$v$$http://www.youtube.com/watch?v=");
	}

	@Test
	public void dailymotion() throws Exception {
		has(run(MediaSource.DAILYMOTION.code, "football"), "Reportage : /fr/relevance/search/football\n$$v$$http://www.dailymotion.com/video/");
	}

	@Test
	public void ina() throws Exception {
		has(run(MediaSource.INA.code, "Gaulle"), "Gaulle au journal télévisé\n$$v$$http://www.ina.fr/video/CAF97059686/");
	}

	@Test
	public void deezerTracksAndAlbum() throws Exception {
		has(run(MediaSource.DEEZER.code, "Aerodynamic"), "Aerodynamic, Daft Punk, Discovery\n$$v$$http://www.deezer.com/plugins/player?type=t&id=3135556",
				"écouter l'album, Daft Punk, Discovery\n$$v$$http://www.deezer.com/plugins/player?type=a&id=302127");
	}

	@Test
	public void parolesOpensTheLyrics() throws Exception {
		String list = run(MediaSource.PAROLESCHANSONS.code, "Parapluie");
		has(list, "Georges Brassens : Parapluie");
		// Lyrics open with the list code plus d, and the detail shows the verses and the song
		// title.
		has(open(list, MediaSource.PAROLESCHANSONS.code + "d"), "Premier vers de la chanson\nDeuxième vers", "Parapluie");
	}

	@Test
	public void pagesBlanches() throws Exception {
		has(run("pb", "Jean Dupont", "Paris"), "Jean Dupont , 3 rue de la Paix, Paris , 01 42 60 00 00");
	}

	@Test
	public void pagesJaunes() throws Exception {
		has(run("pj", "plombier", "Lyon"), "plombier et fils , 12 avenue Foch, Lyon , 01 45 00 00 00");
	}

	@Test
	public void annuaireInverse() throws Exception {
		has(run("ai", "0142600000"), "Jean Dupont , 3 rue de la Paix, 75002 Paris , 0142600000");
	}

	@Test
	public void particulier118218() throws Exception {
		has(run("par118218", "Martin", "Marseille"), "Martin , 8 place de la Mairie, Marseille, 04 91 00 00 00");
	}

	@Test
	public void professionnel118218() throws Exception {
		has(run("pro118218", "boulanger", "Marseille"), "boulanger , 21 boulevard Longchamp, Marseille, 04 91 11 11 11");
	}

	@Test
	public void numerosUtiles() throws Exception {
		has(run("nu"), "SAMU, urgences médicales : 15\nPolice secours : 17\n");
	}

	@Test
	public void lsearchFindsTheMenuEntries() throws Exception {
		String list = run("lsearch", "pages JAUNES");
		has(list, "Pages Jaunes\npj$$$$\n");
		// The query matches the Pages Jaunes entry regardless of case, and must not also list the
		// pb entry.
		assertFalse(list, list.contains("pb$$"));
	}

	@Test
	public void googleOpensThePage() throws Exception {
		String list = run("gs", "Lyon");
		has(list, "Lyon, Wiktionnaire");
		// A Google result opens through gsd, here on the Wikipedia article for Lyon.
		has(open(list, "gsd"), "Cet article traite de /wiki/Lyon.");
	}

	@Test
	public void ocrOfAnAddressAndOfAFile() throws Exception {
		String text = run("ocr", "http://fr.wikipedia.org/wiki/Texte");
		has(text, "Cet article traite de /wiki/Texte.");
		// From an address the OCR source keeps the page text without its script variables; from a
		// file it strips the tags.
		assertFalse(text, text.contains("var wg"));
		File file = File.createTempFile("ocr", ".txt");
		Files.write(file.toPath(), "Bonjour <b>tout</b> le monde".getBytes("UTF-8"));
		has(run("ocr", file.getPath()), "Bonjour tout le monde");
	}

	@Test
	public void unzipListsWhatItUnpacked() throws Exception {
		// The archive holds one file under a subfolder, so unpacking must create livre beside the
		// archive; the source returns the unpacked path and the file keeps its content.
		File folder = Files.createTempDirectory("unzip").toFile();
		File archive = new File(folder, "livre.zip");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
			zip.putNextEntry(new ZipEntry("livre/chapitre1.txt"));
			zip.write("Il était une fois".getBytes("UTF-8"));
		}
		File unpacked = new File(folder, "livre/chapitre1.txt");
		has(run("unzip", archive.getPath()), unpacked.getPath());
		has(new String(Files.readAllBytes(unpacked.toPath()), "UTF-8"), "Il était une fois");
	}

	@Test
	public void tvrChannelsOpenTheirReplays() throws Exception {
		String list = run(SourceConstants.prefix);
		has(list, "France 2", "France Ô");
		// The replay channel tree is opened with its own code, as the Youtube channel tree is.
		has(open(list, SourceConstants.prefix), "Le journal de 20h sur /france2\n$$v$$http://pluzz.francetv.fr/videos/journal_20h.html");
	}
}
