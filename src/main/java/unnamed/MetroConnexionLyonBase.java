/*
 * Reuses the route-detail source under the code "mcld", so render's return links point to "mcl",
 * the Lyon route source.
 */
package unnamed;

/**
 * Stations Lyon.
 */
public final class MetroConnexionLyonBase extends MetroConnexionBase implements
	SourceApi
	{
	private static final long serialVersionUID = 1L;
	
	@Override
	public final void setArguments(final String[] args)
		throws SourceException
		{
		this.toolInfo.code = "mcld";
		super.setArguments(args);
		}
		
    }

// End of MetroConnexionLyonBase.java
