package dalvevo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * The parameter file: dalvevo.properties in the working directory, or the file named by the
 * system property dalvevo.parameters. It holds the texts the sources show, by key.
 */
public class DalvevoMessages
{
	/** The parameter file, or null when it is missing. */
	public File parameterFile;

	private Properties texts = new Properties();

	public static DalvevoMessages load()
	{
		DalvevoMessages messages = new DalvevoMessages();
		File file = new File(System.getProperty("dalvevo.parameters", "dalvevo.properties"));
		try
		{
			Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
			messages.texts.load(reader);
			reader.close();
			messages.parameterFile = file;
		}
		catch(IOException missing)
		{
			// parameterFile stays null
		}
		return messages;
	}

	/** The text of key, or the key itself when the file has none. */
	public String get(String key)
	{
		return texts.getProperty(key, key);
	}
}
