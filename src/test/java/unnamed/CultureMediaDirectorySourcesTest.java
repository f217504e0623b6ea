package unnamed;

import static unnamed.Jobs.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * Jobs R2-R5, G1-G3, M1-M6, A1-A6 and X1-X5: culture, language, media, directory and service
 * sources, each run as the program runs a code with its parameters, against the stand-in's pages.
 */
public class CultureMediaDirectorySourcesTest {
	/** The text of the source that the list's first entry opens, and the list holds every part. */
	private static String open(String list, String... parts) throws Exception {
		for (String part : parts)
			assertTrue(list, list.contains(part));
		Matcher entry = Pattern.compile("(?m)^(\\S+)\\$\\$\\$\\$(\\S+)$").matcher(list);
		assertTrue(list, entry.find());
		return run(entry.group(1), entry.group(2));
	}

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
		assertFalse(text, text.contains("modifier"));
	}

	@Test
	public void wikipediaOpensTheArticle() throws Exception {
		String list = run(ReferenceSource.WIKIPEDIA.code, "Paris");
		has(open(list, "Paris (homonymie)"), "/wiki/Paris\nCet article traite de /wiki/Paris.\nHistoire\n");
	}

	@Test
	public void googleTranslateBothWays() throws Exception {
		has(run("googletranslate", "bonjour tout le monde"), "bonjour tout le monde (fr vers en)");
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
		has(run(MediaSource.YOUTUBE.code, "chaton"), "Vidéo. chaton, le film\n$$v$$http://www.youtube.com/watch?v=dQw4w9WgXcQ");
	}

	@Test
	public void youtubeChannelsOpenTheirVideos() throws Exception {
		String list = run(PressSource.YOUTUBE_CHANNEL.code);
		has(open(list, "France Inter", "Le Monde"), "Le journal de /user/franceinter/videos\n$$v$$http://www.youtube.com/watch?v=");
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
		has(open(list, "Georges Brassens : Parapluie"), "Premier vers de la chanson\nDeuxième vers", "Parapluie");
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
		assertFalse(list, list.contains("pb$$"));
	}

	@Test
	public void googleOpensThePage() throws Exception {
		has(open(run("gs", "Lyon"), "Lyon, Wiktionnaire"), "Cet article traite de /wiki/Lyon.");
	}

	@Test
	public void ocrOfAnAddressAndOfAFile() throws Exception {
		String text = run("ocr", "http://fr.wikipedia.org/wiki/Texte");
		has(text, "Cet article traite de /wiki/Texte.");
		assertFalse(text, text.contains("var wg"));
		File file = File.createTempFile("ocr", ".txt");
		Files.write(file.toPath(), "Bonjour <b>tout</b> le monde".getBytes("UTF-8"));
		has(run("ocr", file.getPath()), "Bonjour tout le monde");
	}

	@Test
	public void unzipListsWhatItUnpacked() throws Exception {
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
		has(open(list, "France 2", "France Ô"), "Le journal de 20h sur /france2\n$$v$$http://pluzz.francetv.fr/videos/journal_20h.html");
	}
}
