/*
 * Keeps a local SQLite store with two tables through Android's SQLiteOpenHelper: lieux for tourist
 * points and quest for quiz questions. getInstance hands out one shared helper built on the
 * application context. addPoint writes points, first checking getPoint for an existing id and
 * updating that row, and getAllPoints reads them back into Point objects by column position.
 * Questions are inserted, updated, counted and read with an optional row limit. Several methods
 * store the database they open in the shared sdb field.
 */
package mr.mauriapp.mauritourismev2.app.metier;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import mr.mauriapp.mauritourismev2.app.classes.Point;
import mr.mauriapp.mauritourismev2.app.classes.Question;

public class DataBaseHandler  extends SQLiteOpenHelper {


    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "mauritourisDB";

    // Points table name
    private static final String TABLE_POINT = "lieux";


    /**
     * Column names of lieux; getAllPoints reads columns by index, so the order in the CREATE
     * statement (id, longitude, latitude, description, titre, information_complete, url_image)
     * must stay as it is.
     */
    private static final String CLE_ID          = "id";
    private static final String CLE_LONG        = "longitude";
    private static final String CLE_LAT         = "latitude";
    private static final String CLE_DESCRIPTION = "description";
    private static final String CLE_TITRE       = "titre";
    private static final String CLE_INFORMATION_COMPLETE = "information_complete";
    private static final String CLE_URL_IMAGE = "url_image";

    // Questions table name
    private static final String TABLE_QUEST="quest";
    // column names for Questions table
    private static final String KEY_ID="id";
    /**
     * Column names of quest; getAllQuestions reads them by position in the order id, question,
     * answer, opta, optb, optc.
     */
    private static final String KEY_QUES="question";
    private static final String KEY_ANSWER="answer";
    private static final String KEY_OPTA="opta";
    private static final String KEY_OPTB="optb";
    private static final String KEY_OPTC="optc";



    /**
     * Last database handle opened by onCreate, addQuestion, rowcount() or rowLieuxCount, held in a
     * field rather than a local.
     */
    private SQLiteDatabase sdb;

    private static DataBaseHandler mInstance= null;

    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Creates the helper on the first call and returns the same one afterwards; using the
     * application context keeps the helper from holding a reference to an activity.
     */
    public static DataBaseHandler getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DataBaseHandler(ctx.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Closes the helper's open database when the object is garbage-collected.
     */
    @Override
    protected void finalize() throws Throwable {
        this.close();
        super.finalize();
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The handle is kept in sdb, then both tables are dropped before creation, so every path
        // through onCreate ends with two empty tables.
        sdb = db;
        //table quest
        db.execSQL("DROP TABLE IF EXISTS "+ TABLE_QUEST );

        //table points
        db.execSQL("DROP TABLE IF EXISTS "+ TABLE_POINT );


        String CREATE_POINT_TABLE = "CREATE TABLE " + TABLE_POINT + "("
                + CLE_ID + " STRING(50) PRIMARY KEY,"
                + CLE_LONG + " DOUBLE,"
                + CLE_LAT + " DOUBLE,"
                + CLE_DESCRIPTION + " TEXT,"
                + CLE_TITRE + " STRING(150),"
                + CLE_INFORMATION_COMPLETE + " TEXT,"
                + CLE_URL_IMAGE + " STRING(254)" + ")";

        db.execSQL(CREATE_POINT_TABLE);

        
        // IF NOT EXISTS has no effect here because the table was just dropped above.
        String sql= "CREATE TABLE IF NOT EXISTS " +TABLE_QUEST
                +" ( " + KEY_ID + " STRING(45) PRIMARY KEY , "
                + KEY_QUES+" TEXT, "
                + KEY_ANSWER+" TEXT, "
                + KEY_OPTA+" TEXT, "
                + KEY_OPTB+" TEXT, "
                + KEY_OPTC+" TEXT)";
        db.execSQL(sql);

    }

    /**
     * Only lieux is dropped here, but onCreate drops quest as well, so any version change clears
     * both tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_POINT);

        // Creating tables again
        onCreate(db);
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Adding new point
    public void addPoint(Point point){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(CLE_ID , point.getId());
        values.put(CLE_TITRE, point.getNomLieu());
         values.put(CLE_LONG, point.getLongitude());
        values.put(CLE_LAT, point.getLatitude());
        values.put(CLE_DESCRIPTION, point.getDescription());
        values.put(CLE_INFORMATION_COMPLETE , point.getInformation_complete());
        values.put(CLE_URL_IMAGE , point.getUrl_image());

        // getPoint tells whether a row with this id is already stored; if so, its fields are
        // overwritten through updatePoint before the insert below runs.
        if(this.getPoint(point.getId())){
            this.updatePoint(point);
            Log.d("hhhhhhh exist", "le point exist");
        }


        // Inserting Row
        db.insert(TABLE_POINT, null, values);
        db.close(); // Closing database connection
    }



    //Add question
    public void addQuestion(Question quest) {

        // The handle is kept in sdb and closed after the insert.
        sdb = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID , quest.getID());
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());

        // Inserting Row
        sdb.insert(TABLE_QUEST, null, values);
        sdb.close(); // Closing database connection
    }




    // Getting All Point
    public List<Point> getAllPoints() {
        List<Point> pointsList = new ArrayList<Point>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_POINT;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Point point = new Point();
                // Columns are read by index in table order: 0 id, 1 longitude, 2 latitude, 3
                // description, 4 titre, 5 information_complete, 6 url_image.
                point.setId(cursor.getString(0));
                point.setNomLieu(cursor.getString(4));
                // Coordinates come back as strings and are parsed; a null stored value makes
                // Double.parseDouble throw NullPointerException.
                point.setLongitude(Double.parseDouble(cursor.getString(1)));
                point.setLatitude(Double.parseDouble(cursor.getString(2)));
                point.setDescription(cursor.getString(3));
                point.setInformation_complete(cursor.getString(5));
                point.setUrl_image(cursor.getString(6));

                // Adding point to list
                pointsList.add(point);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return point list
        return pointsList;
    }



    // Updating single point
    public void updatePoint(Point point){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(CLE_TITRE, point.getNomLieu());
        values.put(CLE_LONG, point.getLongitude());
        values.put(CLE_LAT, point.getLatitude());
        values.put(CLE_DESCRIPTION, point.getDescription());
        values.put(CLE_INFORMATION_COMPLETE , point.getInformation_complete());
        values.put(CLE_URL_IMAGE , point.getUrl_image());
        // Matches the row by id and rewrites every other column; a point whose id is not stored
        // changes nothing.
        db.update(TABLE_POINT, values, CLE_ID + " = ?", new String[]{String.valueOf(point.getId())});



    }


    //Updating single question
    public void updateQuestion(Question q) {

        // updating row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ANSWER, q.getANSWER());
        values.put(KEY_QUES, q.getQUESTION());
        values.put(KEY_OPTA, q.getOPTA());
        values.put(KEY_OPTB, q.getOPTB());
        values.put(KEY_OPTC, q.getOPTC());
        // Rewrites all question columns of the row with the same id; no matching id means no
        // change.
        db.update(TABLE_QUEST, values, KEY_ID + " = ?", new String[]{String.valueOf(q.getID())});


    }
    // Getting All Questions
    public List<Question> getAllQuestions(int limit) {
        // LIMIT 0,n means offset 0 and at most n rows: with 25 stored questions and limit 10, the
        // first 10 are returned; in SQLite a negative limit returns every row.
        List<Question> quesList = new ArrayList<Question>();
        // Select All Query
        String selectQuery = "SELECT  DISTINCT * FROM " + TABLE_QUEST+" LIMIT 0," + limit;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Question quest = new Question();
                quest.setID(""+cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));

                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return question list
        return quesList;
    }

    // Getting Questions Count
    public int rowcount()
    {
        int row=0;
        // Counts every distinct row of quest by running the full select and reading the cursor's
        // count.
        String selectQuery = "SELECT  DISTINCT * FROM " + TABLE_QUEST;
        sdb = this.getWritableDatabase();
        Cursor cursor = sdb.rawQuery(selectQuery, null);

        row= cursor.getCount();
        cursor.close();
        return row;
    }

    /**
     * Counts rows under the same LIMIT as getAllQuestions, so it returns the smaller of the row
     * count and limit: 25 rows with limit 10 gives 10, and 4 rows gives 4.
     */
    public int rowcount(int limit)
    {
        int row=0;
        String selectQuery = "SELECT  DISTINCT * FROM " + TABLE_QUEST+" LIMIT 0," + limit;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        row= cursor.getCount();
        cursor.close();
        return row;
    }


    /**
     * Returns true when a question with this id exists.
     */
    public Boolean getQuestion(String id){
        Boolean n = false ;

        String selectQuery = "SELECT  question FROM "+ TABLE_QUEST +" WHERE id = ?";
        // String.valueOf turns a null id into the text null, which is then matched literally.
        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.getCount()!=0) n = true ;
        cursor.close();

        return n ;

    }

    // Getting rows Count in table lieux
    public int rowLieuxCount()
    {
        int row=0;
        // Number of rows in lieux, found by selecting all rows and reading the cursor count.
        String selectQuery = "SELECT   * FROM " + TABLE_POINT;
        sdb = this.getWritableDatabase();
        Cursor cursor = sdb.rawQuery(selectQuery, null);

        row= cursor.getCount();
        cursor.close();
        return row;
    }

/// verifier si le point est deja dans base
    public Boolean getPoint(String id){
        // True when at least one row in lieux has this id; addPoint uses it to decide whether to
        // update first.
        Boolean n = false ;

        String selectQuery = "SELECT  titre FROM "+ TABLE_POINT +" WHERE id = ?";
        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if(cursor.getCount()!=0) n = true ;
        cursor.close();

        return n ;
    }





}
