/*
 * Stores saved SQL snippets in querysaved.db, in one queries table with a type, the query text and
 * a unique third column. The first time the database is created, onCreate seeds seven sample
 * statements, one per type. The list screens read these back through queriesByType, and
 * insertQuery adds new rows. Each caller opens its own helper. Rows come back as SavedQuery
 * objects only after the cursor is closed, so the helper can be closed right away.
 */
package app.query;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class QueryDatabase extends SQLiteOpenHelper {
    public QueryDatabase(Context context) {
        super(context, "querysaved.db", null, 1);
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails. One such failure is a
     * duplicate value that breaks the unique constraint on queriesduplicate.
     */
    public long insertQuery(String queryType, String query, String duplicate) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("querytype", queryType);
        cv.put("quueries", query);
        cv.put("queriesduplicate", duplicate);
        return db.insert("queries", null, cv);
    }

    public ArrayList<SavedQuery> queriesByType(String type) {
        String sql = "select * from queries where querytype = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<SavedQuery> queries = new ArrayList();
        // The type is bound as a parameter, so it is matched exactly and case-sensitively. An
        // unknown type yields an empty list, never null.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                String queryType = cursor.getString(0);
                String query = cursor.getString(1);
                String duplicate = cursor.getString(2);
                queries.add(new SavedQuery(queryType, query, duplicate));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return queries;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes positions 0, 1 and 2, which every reader uses with
        // getString.
        db.execSQL("CREATE TABLE queries ( querytype text,quueries text,queriesduplicate text unique)");
        // One ContentValues object is reused; each block overwrites all three keys, so every
        // insert writes only the current sample. The unique column receives the type name, so the
        // seven seeds never collide.
        ContentValues cv = new ContentValues();
        cv.put("querytype", "create");
        cv.put("quueries", "CREATE TABLE student (\n rollno INT , \n name VARCHAR , \n class VARCHAR\n) ;");
        cv.put("queriesduplicate", "create");
        db.insert("queries", null, cv);
        cv.put("querytype", "insert");
        cv.put("quueries", "INSERT INTO student (rollno , name , class) \n VALUES (1, 'james', 'Seventh') ;");
        cv.put("queriesduplicate", "insert");
        db.insert("queries", null, cv);
        cv.put("querytype", "select");
        cv.put("quueries", "SELECT * FROM student ;");
        cv.put("queriesduplicate", "select");
        db.insert("queries", null, cv);
        cv.put("querytype", "update");
        cv.put("quueries", "UPDATE student \n\tSET class = 'eighth' \nWHERE \n\tname = 'james' ;");
        cv.put("queriesduplicate", "update");
        db.insert("queries", null, cv);
        cv.put("querytype", "delete");
        cv.put("quueries", "DELETE FROM student WHERE rollno = 1 ;");
        cv.put("queriesduplicate", "delete");
        db.insert("queries", null, cv);
        cv.put("querytype", "alter");
        cv.put("quueries", "ALTER TABLE student ADD marks INT ;");
        cv.put("queriesduplicate", "alter");
        db.insert("queries", null, cv);
        cv.put("querytype", "drop");
        cv.put("quueries", "DROP TABLE student ;");
        cv.put("queriesduplicate", "drop");
        db.insert("queries", null, cv);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.onCreate(db);
    }
}
