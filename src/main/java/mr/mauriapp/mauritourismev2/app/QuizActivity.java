/*
 * Runs a quiz round. onCreate copies new questions from the data file into the database, then
 * reads back up to LIMITE of them into a list. afficherQuestion shows the entry at courante, and
 * each tap in onClick scores against that entry, advances courante and calls afficherQuestion
 * again. When courante reaches the list size, the screen shows the score instead.
 */
package mr.mauriapp.mauritourismev2.app;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import mr.mauriapp.mauritourismev2.app.classes.Question;
import mr.mauriapp.mauritourismev2.app.metier.DataBaseHandler;

/**
 * Stores the questions of the data file that the quest table lacks, then asks the stored ones, one
 * at a time with their three options, and shows the score after the last.
 */
public class QuizActivity extends ActionBarActivity implements View.OnClickListener {
    /** The most questions asked in one round. */
    private static final int LIMITE = 10;
    /**
     * Read once in onCreate and never changed during the round, so its size is also the score's
     * denominator.
     */
    private List<Question> questions;
    /**
     * courante indexes questions and equals questions.size() once the round is over. score counts
     * taps whose text matched the answer.
     */
    private int courante = 0, score = 0;
    private TextView question;
    private Button[] options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Quiz");
        setSupportActionBar(toolbar);

        DataBaseHandler db = DataBaseHandler.getInstance(this);
        try {
            JSONArray quiz = TouristLocationActivity.lireDonnees(this, "questions");
            for (int i = 0; i < quiz.length(); i++) {
                JSONObject json = quiz.getJSONObject(i);
                // A true result skips the entry, so opening the screen again does not store the
                // same id twice.
                if (db.getQuestion(json.getString("id")))
                    continue;
                Question quest = new Question();
                quest.setID(json.getString("id"));
                quest.setQUESTION(json.getString("question"));
                quest.setANSWER(json.getString("answer"));
                quest.setOPTA(json.getString("opta"));
                quest.setOPTB(json.getString("optb"));
                quest.setOPTC(json.getString("optc"));
                db.addQuestion(quest);
            }
        } catch (JSONException e) {
            Log.e("Quiz", "fichier de données illisible", e);
        }
        // The list comes from the table, not the file, so a read error above still leaves the
        // questions stored earlier.
        questions = db.getAllQuestions(LIMITE);

        question = (TextView) findViewById(R.id.question);
        // Index 0, 1 and 2 here pair with OPTA, OPTB and OPTC in afficherQuestion.
        options = new Button[]{(Button) findViewById(R.id.opta), (Button) findViewById(R.id.optb),
                (Button) findViewById(R.id.optc)};
        for (Button option : options)
            option.setOnClickListener(this);
        afficherQuestion();
    }

    @Override
    public void onClick(View v) {
        // Scoring compares the tapped button's text with ANSWER by exact string equality, so the
        // answer must match one option character for character.
        if (((Button) v).getText().toString().equals(questions.get(courante).getANSWER()))
            score++;
        // Moves on whether the answer was right or wrong; there is no second try.
        courante++;
        afficherQuestion();
    }

    private void afficherQuestion() {
        // With 5 questions, courante runs 0 to 4 showing questions, and at 5 the score appears,
        // for example "Votre score : 4/5".
        if (courante < questions.size()) {
            Question q = questions.get(courante);
            question.setText(q.getQUESTION());
            options[0].setText(q.getOPTA());
            options[1].setText(q.getOPTB());
            options[2].setText(q.getOPTC());
        } else {
            // With no stored questions, the first call lands here and shows "Votre score : 0/0".
            question.setText("Votre score : " + score + "/" + questions.size());
            // Hiding the buttons keeps taps from reaching onClick once courante equals the size,
            // where questions.get would throw.
            for (Button option : options)
                option.setVisibility(View.GONE);
        }
    }
}
