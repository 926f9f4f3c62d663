/*
 * Supplies the country page's title and text string to LanguageActivity's shared page layout.
 */
package mr.mauriapp.mauritourismev2.app;

/**
 * The page on the country.
 */
public class MauritanieActivity extends LanguageActivity {
    public MauritanieActivity() {
        titre = "La Mauritanie";
        texte = R.string.texte_mauritanie;
    }
}
