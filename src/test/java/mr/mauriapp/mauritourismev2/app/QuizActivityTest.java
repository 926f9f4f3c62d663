/*
 * Tests the quiz screen with the questions of the data file: scoring of right and wrong answers,
 * and that questions are stored once and read up to a limit. jouer plays a full round through the
 * buttons.
 */
package mr.mauriapp.mauritourismev2.app;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mr.mauriapp.mauritourismev2.app.classes.Question;
import mr.mauriapp.mauritourismev2.app.metier.DataBaseHandler;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    @After
    public void oublierLaBase() throws Exception {
        // Reuses TouristLocationActivityTest's cleanup, so each test here starts from the state it
        // leaves.
        new TouristLocationActivityTest().oublierLaBase();
    }

    @Test
    public void rightAnswersGiveTheFullScoreAndAWrongOneTakesAPointOff() {
        // The data file has five questions: all right gives 5/5, and one wrong answer gives 4/5.
        assertEquals("Votre score : 5/5", jouer(0));
        assertEquals("Votre score : 4/5", jouer(1));
    }

    @Test
    public void questionsAreStoredOnceAndReadUpToTheLimit() {
        // Started twice; the row count stays 5, so the second start stored nothing again.
        Robolectric.setupActivity(QuizActivity.class);
        DataBaseHandler db = DataBaseHandler.getInstance(Robolectric.setupActivity(QuizActivity.class));
        assertEquals(5, db.rowcount());
        assertEquals(3, db.getAllQuestions(3).size());
        assertEquals(3, db.rowcount(3));
    }

    /** Plays a round, answering wrong the first fausses questions and right the others. */
    private static String jouer(int fausses) {
        QuizActivity quiz = Robolectric.setupActivity(QuizActivity.class);
        TextView question = (TextView) quiz.findViewById(R.id.question);
        // Reads with limit 10, like LIMITE, expecting the same list in the same order as the
        // screen.
        List<Question> questions = DataBaseHandler.getInstance(quiz).getAllQuestions(10);
        for (int n = 0; n < questions.size(); n++) {
            assertEquals(questions.get(n).getQUESTION(), question.getText().toString());
            for (int id : new int[]{R.id.opta, R.id.optb, R.id.optc}) {
                Button option = (Button) quiz.findViewById(id);
                // The test (text equals answer) == (n >= fausses) picks the first wrong option for
                // the first fausses questions and the right one after. With fausses 1, question 0
                // gets a wrong tap and questions 1 to 4 get right ones.
                if (option.getText().toString().equals(questions.get(n).getANSWER()) == (n >= fausses)) {
                    option.performClick();
                    break;
                }
            }
        }
        // After the last tap the question view holds the score line.
        return question.getText().toString();
    }
}
