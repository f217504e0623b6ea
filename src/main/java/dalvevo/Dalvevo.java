/*
 * Command-line entry point that turns program arguments into a request for an article source and
 * shows the outcome in a dialog. main stops with status 5 when no parameter file was found,
 * normalizes the arguments and passes both the parsed Arguments and the raw array to run. run
 * configures the source, and when isDebug is true it first asks a remote service, falling back to
 * the source's own prepareArticle and processRequest when that yields nothing.
 */
package dalvevo;

import java.io.Serializable;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.BasicHttpContext;

import unnamed.ArticleBuilder;
import unnamed.Arguments;
import unnamed.AbstractArticleSource;
import unnamed.ArticleInfo;
import unnamed.DocType;
import unnamed.Dialog;
import unnamed.DalvevoException;

public class Dalvevo implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static void main(String[] args) 
	{
	    DalvevoMessages messages = DalvevoMessages.load();
    	// Exit status 5 tells a caller that the parameter file is missing, before any argument is
    	// read.
    	if(messages.parameterFile == null)
    	{
    		System.out.println("Fichier paramètre introuvable");
    		System.exit(5);
    	}
    	
		Dalvevo dalvevo = new Dalvevo();

		try 
		{
			// a single dotted argument is split into two arguments
			if(args.length == 1 && args[0].indexOf(".") != -1)
			{
				// The -1 limit keeps empty trailing parts, so "a." gives ["a", ""]; for "a.b.c"
				// only "a" and "b" are passed on, while run still receives the raw args unchanged.
				String[] parts = args[0].split("\\.", -1);
			    dalvevo.run(new Arguments(new String[]{parts[0], parts[1]}), args);
			}
			else
				dalvevo.run(new Arguments(args), args);
		} 
		catch(DalvevoException dalvevoException)
		{ 
			System.out.println(dalvevoException.getMessage());
		}

		// Status 0 is returned even after a DalvevoException was printed.
		System.exit(0);
	}

	private void run(Arguments arguments, String[] args) 
	{
		ArticleInfo articleInfo = arguments.articleInfo;
		String sourceCode = null;
		String[] parameters = arguments.parameters;
		String[] options = arguments.options;
		
		try 
		{
			AbstractArticleSource articleSource = arguments.articleSource;
			
			if(sourceCode != null)
			{
				arguments.selectArticleSource(sourceCode);
				articleSource = arguments.articleSource;
			}
			
			// set parameters and fetch data
			articleSource.setArticleInfo(articleInfo);
			// The source is reset on every run: empty path, item limit zero, and this run's
			// options and parameters.
			articleSource.sourcePath = "";
			articleSource.itemLimit = 0;
			articleSource.options = options;
			articleSource.setArguments(parameters);

			String result = null;

			if(articleSource.isDebug())
			{
				// remote request with a user agent
				ArticleBuilder articleBuilder = new ArticleBuilder();
				DefaultHttpClient httpClient = new DefaultHttpClient();
				BasicHttpContext requestContext = new BasicHttpContext();

				httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, articleBuilder.userAgent);

				articleBuilder.requestUrl = "http://service.example/iapp/rest/html/autoit?";

				for(int i = 0; i < args.length; i++) 
				{
					// Each raw argument becomes a numbered query parameter after the builder's
					// encoder has run over it, so args ["x", "y"] give the query p0=x&p1=y&.
					articleBuilder.requestUrl = articleBuilder.requestUrl + "p" + i + "=" + articleBuilder.encoder.encode(args[i]) + "&";
				}
				
				articleBuilder.charset = "utf-8";
				articleBuilder.fetch(httpClient, requestContext);
				
				// A short reply (under 25 characters) containing "non définie" is discarded, so
				// the local source is queried instead.
				if(articleBuilder.result != null && articleBuilder.result.length() < 25 
						&& articleBuilder.result.indexOf("non définie") != -1)
					articleBuilder.result = null;
				
				result = articleBuilder.result;
			}
			
			if(result == null || !articleSource.isDebug()) 
			{
				articleSource.prepareArticle();
				result = articleSource.processRequest();
			}
			
			// Sources whose code equals the tracker doc type produce no dialog even when they
			// return text.
			if(result != null && !articleSource.getSourceInfo().getCode().equals(DocType.TRACKER.code)) 
				new Dialog().show(result);
		} 
		catch(Exception ex) 
		{
			ex.printStackTrace();
			
			Dialog dialog = new Dialog();
			// The "#*" markers are removed before display; a null message is appended as the text
			// null.
			String errorMessage = ex.getMessage();
			if(errorMessage != null)
				errorMessage = errorMessage.replace("#*", "");
		    dialog.show("Erreur, vérifiez votre saisie\n" + errorMessage);
		}
	}
}
