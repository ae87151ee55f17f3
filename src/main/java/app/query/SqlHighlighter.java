/*
 * Colors SQL text shown in an Android TextView by attaching ForegroundColorSpan objects to a
 * caller-supplied Spannable whose characters match the sql string. All the work happens in the
 * constructor. It first fills a case-insensitive map from keywords, type names, operators, digits
 * and punctuation to color ints. It then runs five passes over sql in a fixed order:
 * whitespace-separated words, double-quoted text, single-quoted text, single characters, and the
 * word values. Each pass finds offsets in sql, sets spans at the same offsets in the spannable,
 * and hands the spannable to the view again, so later passes lay spans over ranges earlier ones
 * already colored.
 */
package app.query;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import app.util.ColorMapUtil;

import java.util.Map;
import java.util.TreeMap;

public class SqlHighlighter {

    /**
     * Lookup table filled once by the constructor and left public afterwards; keys are whole
     * words, multi-character operators, single characters and digits, values are packed color ints
     * passed straight to ForegroundColorSpan.
     */
    public Map<String, Integer> keywordColors;   
    /**
     * View that receives the spannable through setText after every single span the constructor
     * sets.
     */
    public  TextView textView;	
	/**
	 * Offsets are computed with indexOf on sql and then applied to spannable, so spannable must
	 * hold exactly the same characters as sql or the spans land in the wrong places.
	 */
	public SqlHighlighter(TextView myText, Spannable spannable, String sql) {
		textView = myText;


    // CASE_INSENSITIVE_ORDER makes lookups ignore case, so "select", "Select" and "SELECT" all
    // find the SELECT entry; it also means a second put of the same word in another case replaces
    // the first value instead of adding a key.
    this.keywordColors = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);

   // ADD is stored with an explicit Color.rgb call, while the rest of this orange group goes
   // through ColorMapUtil.putColor with the same red, green, blue components and the map as
   // arguments.
   this.keywordColors.put("ADD", Color.rgb(227, 135, 55));
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ALL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ALTER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "AND");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ANY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "AS");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ASC");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "AUTHORIZATION");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "BACKUP");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "BEGIN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "BETWEEN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "BREAK");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "BROWSE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "BULK");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "BY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CASCADE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CASE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CHECK");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CHECKPOINT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CLOSE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CLUSTERED");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "COALESCE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "COLLATE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "COLUMN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "COMMIT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "COMPUTE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CONSTRAINT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CONTAINS");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CONTAINSTABLE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CONTINUE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CONVERT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CREATE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CROSS");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CURRENT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CURRENT_DATE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CURRENT_TIME");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CURRENT_TIMESTAMP");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "CURRENT_USER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DATABASE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DBCC");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DEALLOCATE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DECLARE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DEFAULT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DELETE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DENY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DESC");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DISK");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DISTINCT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DISTRIBUTED");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DROP");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DUMMY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "DUMP");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ELSE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "END");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ERRLVL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ESCAPE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "EXCEPT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "EXEC");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "EXECUTE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "EXISTS");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "EXIT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FETCH");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FILE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FILLFACTOR");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FOR");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FOREIGN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FREETEXT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FREETEXTTABLE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FROM");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FULL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "FUNCTION");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "GOTO");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "GRANT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "GROUP");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "HAVING");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "HOLDLOCK");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "IDENTITY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "IDENTITY_INSERT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "IDENTITYCOL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "IF");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "IN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "INDEX");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "INNER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "INSERT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "INTERSECT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "INTO");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "IS");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "JOIN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "KEY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "KILL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "LEFT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "LIKE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "LINENO");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "LOAD");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "NATIONAL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "NOCHECK");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "NONCLUSTERED");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "NOT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "NULL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "NULLIF");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OF");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OFF");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OFFSETS");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ON");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OPEN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OPENDATASOURCE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OPENQUERY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OPENROWSET");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OPENXML");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OPTION");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OR");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ORDER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OUTER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "OVER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "PERCENT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "PLAN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "PRIMARY");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "PRINT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "PROC");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "PROCEDURE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "PUBLIC");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "RAISERROR");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "READ");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "READTEXT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "RECONFIGURE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "REFERENCES");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "REPLICATION");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "RESTORE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "RESTRICT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "RETURN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "REVOKE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "RIGHT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ROLLBACK");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ROWCOUNT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "ROWGUIDCOL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "RULE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SAVE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SCHEMA");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SELECT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SESSION_USER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SET");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SETUSER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SHUTDOWN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SOME");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "STATISTICS");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "SYSTEM_USER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TABLE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TEXTSIZE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "THEN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TO");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TOP");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TRAN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TRANSACTION");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TRIGGER");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TRUNCATE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "TSEQUAL");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "UNION");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "UNIQUE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "UPDATE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "UPDATETEXT");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "USE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "USER");
   ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "VALUES");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "VARYING");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "VIEW");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "WAITFOR");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "WHEN");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "WHERE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "WHILE");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "WITH");
  ColorMapUtil.putColor(227, 135, 55, this.keywordColors, "WRITETEXT");
  // Brackets are opaque yellow.
  this.keywordColors.put("(", Color.YELLOW);
  this.keywordColors.put(")", Color.YELLOW);
  // Comparison operators are green. The two-character ones can only match in the word pass, when
  // they stand alone between whitespace as in "a >= b"; otherwise the character pass colors "=",
  // "<" and ">" one at a time with the same green.
  ColorMapUtil.putColor(126, 244, 115, this.keywordColors, "=");
  ColorMapUtil.putColor(126, 244, 115, this.keywordColors, ">");
  ColorMapUtil.putColor(126, 244, 115, this.keywordColors, "<");
  ColorMapUtil.putColor(126, 244, 115, this.keywordColors, ">=");
  ColorMapUtil.putColor(126, 244, 115, this.keywordColors, "<=");
  ColorMapUtil.putColor(126, 244, 115, this.keywordColors, "<>");
  // The semicolon shares the cyan of the type names below; a statement end such as "t;" is not
  // itself a key, so the semicolon is colored by the character pass.
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, ";");

  // Digits are magenta, the same color as quoted text. They are one-character keys, so only the
  // per-character pass colors them.
  this.keywordColors.put("0", Color.MAGENTA);
  this.keywordColors.put("1", Color.MAGENTA);
  this.keywordColors.put("2", Color.MAGENTA);
  this.keywordColors.put("3", Color.MAGENTA);
  this.keywordColors.put("4", Color.MAGENTA);
  this.keywordColors.put("5", Color.MAGENTA);
  this.keywordColors.put("6", Color.MAGENTA);
  this.keywordColors.put("7", Color.MAGENTA);
  this.keywordColors.put("8", Color.MAGENTA);
  this.keywordColors.put("9", Color.MAGENTA);
  // Data type names form a cyan group. Because the map is a TreeMap, any word put twice in these
  // lists keeps the color of its last put.
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "CHAR");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "VARCHAR");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "BINARY");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "VARBINARY");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "TINYBLOB");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "TINYTEXT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "TEXT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "BLOB");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "MEDIUMTEXT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "MEDIUMBLOB");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "LONGTEXT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "LONGBLOB");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "ENUM");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "BIT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "TINYINT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "BOOL");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "BOOLEAN");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "SMALLINT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "MEDIUMINT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "INT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "INTEGER");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "BIGINT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "FLOAT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "DOUBLE");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "PRECISION");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "DECIMAL");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "DEC");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "DATE");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "DATETIME");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "TIMESTAMP");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "TIME");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "YEAR");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "NCHAR");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "NVARCHAR");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "NTEXT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "IMAGE");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "NUMERIC");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "SMALLMONEY");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "MONEY");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "REAL");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "DATETIME2");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "SMALLDATETIME");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "DATETIMEOFFSET");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "SQL_VARIANT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "UNIQUEIDENTIFIER");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "XML");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "CURSOR");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "MEMO");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "BYTE");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "LONG");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "SINGLE");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "CURRENCY");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "AUTONUMBER");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "YES");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "OLE OBJECT");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "HYPERLINK");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "LOOKUP WIZARD");
  ColorMapUtil.putColor(6, 255, 255, this.keywordColors, "NO");

  // CLOB is stored with a direct Color.rgb call using the same components as the cyan type group.
  this.keywordColors.put("CLOB", Color.rgb(6, 255, 255));


		    // color whitespace-separated words: known keywords get their color, the rest white
		    String[] firstSplit = null;	
		    // The regex matches a single whitespace character, so punctuation stays attached to
		    // its word; "id," or "(name" is not a key and is painted white here, leaving the later
		    // passes to color the comma-free characters they know.
		    firstSplit = sql.split("\\s");
		    // Search start for indexOf, kept just past the previous word so repeated words are
		    // located in order rather than at their first occurrence.
		    int lastindex = 0;
		    for (String string : firstSplit) {

		    	// Example with sql "select * from t": "select" matches the SELECT key,
		    	// indexOf("select", 0) is 0, so 0..6 gets orange and lastindex becomes 6; "*" is
		    	// not a key and gets white at 7..8; "from" gets orange at 9..13; "t" is found from
		    	// 13 at 14 and gets white.
		    	if (this.keywordColors.containsKey(string)) {
		    		// The search starts after the previous word, so a keyword that appears twice
		    		// maps to its second position on its second occurrence.
		    		int index = sql.indexOf(string,lastindex);
		   
		     	 		
				    // The exact text of the word came from sql, so the case-sensitive indexOf
				    // finds it even though the map lookup ignored case.
				    spannable.setSpan(new ForegroundColorSpan(this.keywordColors.get(string)), index, index + string.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				    textView.setText(spannable, TextView.BufferType.SPANNABLE);
				    // Every word, keyword or not, moves the search start past itself.
				    lastindex = index + string.length();
				}

		     	 // The map is not changed inside the loop, so this test is the exact opposite of
		     	 // the one above and each word takes exactly one of the two branches.
		     	 if (!this.keywordColors.containsKey(string)) {
				    		int index = sql.indexOf(string,lastindex);
				    		spannable.setSpan(new ForegroundColorSpan(Color.WHITE), index, index + string.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						    textView.setText(spannable, TextView.BufferType.SPANNABLE);
						    lastindex = index + string.length();
				     	 }
					 	
			 	        

				}

		    // odd-indexed parts lie between double quotes
		    String [] parts = null;
	 				// Splitting on the double quote makes every odd-indexed part the text between
	 				// a pair of quotes. For sql a "b c" d the parts are "a ", "b c" and " d", and
	 				// only "b c" is colored.
	 				parts = sql.split("\"");
	 		
		
	// Search start for locating each part in order; it ends up just before the quote that followed
	// the previous part, which is enough because quotes never appear inside a part.
	int lastIndex2 = 0;

     for (int i2=0; i2<parts.length; i2++) {

     	// Every part is located, not only the quoted ones, so that lastIndex2 keeps moving
     	// forward; in the example "b c" is found at 3 after "a " ended at 2.
     	int index = sql.indexOf(parts[i2],lastIndex2);
     	// Only the inner part of each quote pair turns magenta; the quote characters themselves
     	// keep whatever color the word pass gave them.
     	if((i2 % 2) != 0) {
				
		    spannable.setSpan(new ForegroundColorSpan(Color.MAGENTA), index, index + parts[i2].length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    textView.setText(spannable, TextView.BufferType.SPANNABLE);
		
	}
     	
     	 // Advances past the part just located whether or not it was colored, so the next indexOf
     	 // cannot match inside text already consumed.
     	 lastIndex2 = index + parts[i2].length();
     }

	// odd-indexed parts lie between single quotes
	String [] parts2 = null;
	// Same scheme with single quotes: for a 'b' c the parts are "a ", "b" and " c", and "b" at
	// offset 3 turns magenta. An apostrophe inside double-quoted text also counts as a quote here
	// and starts a magenta range that runs to the next single quote.
	parts2 = sql.split("'");
		
	int lastIndex3 = 0;

	 for (int i3=0; i3<parts2.length; i3++) {

 		int index = sql.indexOf(parts2[i3],lastIndex3);
 		if((i3 % 2) != 0) {
				
		    spannable.setSpan(new ForegroundColorSpan(Color.MAGENTA), index, index + parts2[i3].length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		    textView.setText(spannable, TextView.BufferType.SPANNABLE);
				
		}
 			// Moves the search start past this part, mirroring the double-quote loop.
 			lastIndex3 = index + parts2[i3].length();
 		}



	    // single-character tokens such as digits, brackets and operators
		    // Only characters that are themselves keys get a span. These are the digits,
		    // parentheses, "=", "<", ">" and ";", since no one-letter key exists.
		    char[] sa = sql.toCharArray();
		    // Holds the position just after the last key character colored. Every key character is
		    // visited in order and only non-key characters lie between two of them, so indexOf
		    // from here finds the character at its own position.
		    int lastindex2 = 0;
		    
		    // Example with sql "a=1": 'a' is not a key; '=' is found at 1 and turns green,
		    // lastindex2 becomes 2; '1' is found from 2 at 2 and turns magenta. Digits inside
		    // identifiers such as "t1" are colored the same way.
		    for (char ch: sa) {

		    	String chars = String.valueOf(ch);
		     	 if (this.keywordColors.containsKey(chars)) {
		     	
		     	 		// The search works on a one-character string so that the same map lookup
		     	 		// and indexOf calls serve both characters and words.
		     	 		int index = sql.indexOf(chars,lastindex2);
				    spannable.setSpan(new ForegroundColorSpan(this.keywordColors.get(chars)), index, index + chars.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					    textView.setText(spannable, TextView.BufferType.SPANNABLE);
					    lastindex2 = index + chars.length();
		     	 }
		    }



    	// Lowercase "values" gets separate handling after all other passes. The containsKey test
    	// is true through the case-insensitive VALUES entry, so the color used is the orange of
    	// that entry.
    	if (sql.contains("values") && this.keywordColors.containsKey("values")) {
				// contains and indexOf match plain substrings, so this picks the first occurrence
				// anywhere in sql, including inside a longer word or a quoted string, and lays
				// orange over whatever the earlier passes set there.
				int v = sql.indexOf("values",0);

				// Six is the length of "values", so the span covers exactly the matched word; only
				// this first occurrence is colored by this block.
				spannable.setSpan(new ForegroundColorSpan(this.keywordColors.get("values")), v, v + 6,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			    textView.setText(spannable, TextView.BufferType.SPANNABLE);
	
				// Writes the end offset of the colored range to the debug log under an empty tag.
				Log.d("", ""+(v+6));

		
    	}

    	// The same step for uppercase "VALUES"; a mixed-case spelling such as "Values" matches
    	// neither block and keeps its color from the word pass.
    	if (sql.contains("VALUES") && this.keywordColors.containsKey("VALUES")) {
		int v = sql.indexOf("VALUES",0);

		// Again only the first uppercase occurrence is colored, from v to v + 6.
		spannable.setSpan(new ForegroundColorSpan(this.keywordColors.get("VALUES")), v, v + 6,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			    textView.setText(spannable, TextView.BufferType.SPANNABLE);
	
				Log.d("", ""+(v+6));

		
    	}


}



}
