/*
 * Splits the text of a MultiAutoCompleteTextView into space-separated words, so suggestions apply
 * only to the word under the cursor, and appends a space after a chosen suggestion.
 */
package app.query;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.MultiAutoCompleteTextView;

public class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer

    {
        /**
         * Walks left from the cursor to just after the previous space; for "select na" with the
         * cursor at 9 this returns 7, the start of "na".
         */
        @Override
        public int findTokenStart(CharSequence text, int cursor)
        {
            int i = cursor;
            while (i > 0 && text.charAt(i - 1) != ' ')
            {
                i--;
            }
            while (i < cursor && text.charAt(i) == ' ')
            {
                i++;
            }

            return i;
        }

        /**
         * Returns the index of the first space at or after the cursor, or the text length if there
         * is none; for "ab cd" from 0 this gives 2.
         */
        @Override
        public int findTokenEnd(CharSequence text, int cursor)
        {
            int i = cursor;
            int len = text.length();

            while (i < len)
            {
                if (text.charAt(i) == ' ')
                {
                    return i;
                } else
                {
                    i++;
                }
            }

            return len;
        }

        /**
         * Returns text that already ends in a space unchanged. Otherwise it appends one space, and
         * a Spanned input has its spans copied onto the new SpannableString so styling survives.
         */
        @Override
        public CharSequence terminateToken(CharSequence text)
        {
            int i = text.length();
            while (i > 0 && text.charAt(i - 1) == ' ')
            {
                i--;
            }
            if (i < text.length())
            {
                return text;
            } else
            {
                if (text instanceof Spanned)
                {
                    SpannableString sp = new SpannableString(text + " ");
                    TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                            Object.class, sp, 0);
                    return sp;
                } else
                {
                    return text + " ";
                }
            }
        }

    }
