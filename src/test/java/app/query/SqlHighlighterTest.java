/*
 * Checks the colours that SqlHighlighter lays onto a TextView. highlight builds the highlighter on
 * a fresh view and keeps the view's resulting text. colourOf finds the first occurrence of a piece
 * of text and reports the topmost foreground span at its first character, so later spans win over
 * earlier ones. The statements cover keywords in any case, data types, plain names in white,
 * operators, brackets, digits and quoted text, including a keyword glued to a bracket.
 */
package app.query;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlHighlighterTest {

    /**
     * RGB values the highlighter is expected to use. Bracket and literal colours are the
     * platform's named constants.
     */
    private static final int KEYWORD = Color.rgb(227, 135, 55);
    private static final int DATA_TYPE = Color.rgb(6, 255, 255);
    private static final int OPERATOR = Color.rgb(126, 244, 115);
    private static final int BRACKET = Color.YELLOW;
    private static final int LITERAL = Color.MAGENTA;

    private String sql;
    private Spanned spanned;

    private void highlight(String sql) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setText(sql);
        // The highlighter writes its result into the view, so the test reads the view's text, not
        // the SpannableString passed in.
        new SqlHighlighter(view, new SpannableString(sql), sql);
        this.sql = sql;
        spanned = (Spanned) view.getText();
    }

    /** The colour drawn at the first character of the part: the last span laid over it. */
    private int colourOf(String part) {
        // indexOf takes the first match, so each part must be chosen so that its first occurrence
        // is the one under test.
        int index = sql.indexOf(part);
        ForegroundColorSpan[] spans = spanned.getSpans(index, index + 1, ForegroundColorSpan.class);
        // Spans overlap, so the last one returned is taken as the colour actually drawn.
        return spans[spans.length - 1].getForegroundColor();
    }

    @Test
    public void keywordsInAnyCaseAndDataTypesTakeTheirColoursOtherWordsWhite() {
        highlight("Create table student (name VARCHAR , roll INT ) ;");
        assertEquals(KEYWORD, colourOf("Create"));
        assertEquals(KEYWORD, colourOf("table"));
        assertEquals(Color.WHITE, colourOf("student"));
        assertEquals(Color.WHITE, colourOf("name"));
        assertEquals(DATA_TYPE, colourOf("VARCHAR"));
        assertEquals(DATA_TYPE, colourOf("INT"));
        // The semicolon is expected to take the data-type colour.
        assertEquals(DATA_TYPE, colourOf(";"));
    }

    @Test
    public void aKeywordAfterAWordThatHoldsItIsColouredWhereItStands() {
        highlight("select * from t where pin in (1)");
        assertEquals(Color.WHITE, colourOf("pin"));
        // Searching for "in" alone would land inside "pin" at index 23. "in (" finds the
        // standalone keyword instead.
        assertEquals(KEYWORD, colourOf("in ("));
    }

    @Test
    public void digitsBracketsOperatorsAndQuotedTextAreColouredWhereTheyStand() {
        highlight("select * from t where a = (12) and b = 'x y' or qty = \"z\"");
        assertEquals(OPERATOR, colourOf("="));
        assertEquals(BRACKET, colourOf("("));
        // The first "1" and "2" are the digits of "(12)". Each digit is coloured on its own.
        assertEquals(LITERAL, colourOf("1"));
        assertEquals(LITERAL, colourOf("2"));
        assertEquals(BRACKET, colourOf(")"));
        // The quoted text keeps one colour across its inner space.
        assertEquals(LITERAL, colourOf("x y"));
        assertEquals(LITERAL, colourOf("z"));
        assertEquals(Color.WHITE, colourOf("qty"));
    }

    @Test
    public void valuesGluedToABracketIsStillAKeyword() {
        // "values(1)" has no space before the bracket, in both lower and upper case.
        highlight("insert into t values(1)");
        assertEquals(KEYWORD, colourOf("values"));
        highlight("INSERT INTO t VALUES(1)");
        assertEquals(KEYWORD, colourOf("VALUES"));
    }
}
