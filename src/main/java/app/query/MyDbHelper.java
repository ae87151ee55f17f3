/*
 * Opens mydb.db at version 1 and runs raw SQL against it. On first open it creates a queries table
 * whose third column is unique.
 */
package app.query;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDbHelper extends SQLiteOpenHelper {
    public MyDbHelper(Context context) {
        super(context, "mydb.db", null, 1);
    }

    /**
     * Returns an open cursor over a readable database. The caller must close it when done.
     */
    public Cursor runQuery(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS queries ( querytype text,quueries text,queriesduplicate text unique)";
        db.execSQL(sql);
    }
}
