package unnamed;

/**
 * From station X to station Y.
 */
public final class MetroConnexionLyon extends MetroConnexionParis
	{
	private static final long serialVersionUID = 1L;
	@Override
	public final void setArguments(final String[] args) throws SourceException
		{
		// The Lyon URL and code are set before the arguments are passed to the parent.
		this.request.setUrl(
			"http://www.metro-connexion.org/index.php?ville=lyon");
		this.toolInfo.code = "mcl";
		super.setArguments(args);
		}	
	}
// End of MetroConnexionLyon.java
