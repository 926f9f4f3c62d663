/*
 * Holds one quiz question: QuizActivity fills it from the data file before storing it and reads it
 * back for display and scoring.
 */
package mr.mauriapp.mauritourismev2.app.classes;

/**
 * A quiz question, as stored in the quest table: the answer is the text of one of the options.
 */
public class Question {
    /**
     * The data file's "id" string; QuizActivity looks it up before adding, so each id is stored
     * once.
     */
    private String ID;
    private String QUESTION;
    /**
     * Compared with the tapped button's text by equals, so it must match one of OPTA, OPTB or OPTC
     * exactly.
     */
    private String ANSWER;
    private String OPTA;
    private String OPTB;
    private String OPTC;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(String QUESTION) {
        this.QUESTION = QUESTION;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }

    public String getOPTA() {
        return OPTA;
    }

    public void setOPTA(String OPTA) {
        this.OPTA = OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public void setOPTB(String OPTB) {
        this.OPTB = OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public void setOPTC(String OPTC) {
        this.OPTC = OPTC;
    }
}
