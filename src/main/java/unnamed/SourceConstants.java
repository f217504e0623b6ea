package unnamed;

/**
 * Constantes utilisées pour le traitement des sources de données
 *
 */
public class SourceConstants
{

    /** Préfixe des sources de données. */
    public static String prefix = "tvr";

}
