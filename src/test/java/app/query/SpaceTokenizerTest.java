/*
 * Pins down how SpaceTokenizer splits the editor text for keyword completion. A token starts just
 * after the last space before the cursor and ends at the next space or at the end of the text. A
 * completed token gets a trailing space and keeps any spans on it.
 */
package app.query;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaceTokenizerTest {

    private final SpaceTokenizer tokenizer = new SpaceTokenizer();

    @Test
    public void aTokenStartsAfterTheLastSpaceBeforeTheCursor() {
        // In "select ab" the last space is at index 6, so the token starts at 7. With no space at
        // all, as in "select", it starts at 0.
        assertEquals(7, tokenizer.findTokenStart("select ab", 9));
        assertEquals(0, tokenizer.findTokenStart("select", 3));
        // spaces right before the cursor make an empty token at the cursor
        assertEquals(9, tokenizer.findTokenStart("select   ", 9));
    }

    @Test
    public void aTokenEndsAtTheNextSpaceOrTheEnd() {
        // From index 2 in "select * from", the next space is at index 6. From index 10 no space
        // follows, so the end is the length, 13.
        assertEquals(6, tokenizer.findTokenEnd("select * from", 2));
        assertEquals(13, tokenizer.findTokenEnd("select * from", 10));
    }

    @Test
    public void aCompletedTokenGetsASpaceAndKeepsItsSpans() {
        // Plain text comes back as a string with one space added.
        assertEquals("FROM ", tokenizer.terminateToken("FROM").toString());
        SpannableString styled = new SpannableString("FROM");
        StyleSpan bold = new StyleSpan(1);
        styled.setSpan(bold, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Spanned done = (Spanned) tokenizer.terminateToken(styled);
        assertEquals("FROM ", done.toString());
        // The bold span still covers only 0 to 4, so it does not stretch over the added space.
        assertEquals(0, done.getSpanStart(done.getSpans(0, 5, StyleSpan.class)[0]));
        assertEquals(4, done.getSpanEnd(done.getSpans(0, 5, StyleSpan.class)[0]));
    }
}
