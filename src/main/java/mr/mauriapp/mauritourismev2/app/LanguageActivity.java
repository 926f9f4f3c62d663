/*
 * Shows a titled page of one string resource. Subclasses change only the two fields below, in
 * their constructors.
 */
package mr.mauriapp.mauritourismev2.app;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

/**
 * A page of text under a toolbar: the national languages here; MauritanieActivity and Apropos
 * give their own title and text.
 */
public class LanguageActivity extends ActionBarActivity {
    /**
     * Field initialisers run before a subclass constructor's body, so a subclass's assignment
     * wins. onCreate runs later and reads the final values.
     */
    protected String titre = "Langues nationales";
    protected int texte = R.string.texte_langues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_texte);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(titre);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.texte)).setText(texte);
    }
}
