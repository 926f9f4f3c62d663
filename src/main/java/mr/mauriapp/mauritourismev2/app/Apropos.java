/*
 * Supplies the about page's title and text to LanguageActivity.
 */
package mr.mauriapp.mauritourismev2.app;

/**
 * The page on the app.
 */
public class Apropos extends LanguageActivity {
    public Apropos() {
        titre = "À propos";
        texte = R.string.texte_apropos;
    }
}
