/*
 * Uses the same grouping scheme as AutoTextWatcher, for a DivisionEditText, with two extra rules:
 * reformatting also requires view.isFormatEnabled(), and a grouping value of 20 is supported. The
 * callbacks share the buffer and counters. beforeTextChanged records the old length and space
 * count, onTextChanged appends the new text and sets formatPending, and afterTextChanged rebuilds
 * the text and writes it back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.baidu.wallet.base.widget.DivisionEditText;

public class DivisionTextWatcher implements TextWatcher {
    final DivisionEditText view;
    int lastLength;
    int currentLength;
    boolean formatPending;
    int selection;
    private StringBuffer digits;
    int spaceCount;
    private char[] chars;
    
    public DivisionTextWatcher(DivisionEditText divisionedittext) {
        view = divisionedittext;
        lastLength = 0;
        currentLength = 0;
        formatPending = false;
        selection = 0;
        digits = new StringBuffer();
        spaceCount = 0;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatPending && view.isFormatEnabled()) {
            selection = view.getSelectionEnd();
            for (int i = 0; i < digits.length();) {
                if (digits.charAt(i) == ' ') {
                    digits.deleteCharAt(i);
                    continue;
                }
                i++;
            }

            int l = 0;
            if (DivisionEditText.b(view) == 13) {
                // groups of 3-4-4
                for (int i1 = 0; i1 < digits.length(); i1++)
                    if (i1 == 3 || i1 == 8) {
                        digits.insert(i1, ' ');
                        l++;
                    }

            } else if (DivisionEditText.b(view) == 24) {
                // groups of 4-4-4-4-4
                for (int i1 = 0; i1 < digits.length(); i1++)
                    if (i1 == 4 || i1 == 9 || i1 == 14 || i1 == 19) {
                        digits.insert(i1, ' ');
                        l++;
                    }

            } else if (DivisionEditText.b(view) == 20) {
                // groups of 6-8-4
                for (int i1 = 0; i1 < digits.length(); i1++)
                    if (i1 == 6 || i1 == 15) {
                        // Example for value 20: 123456789012345678 gets a space at index 6 and
                        // then at index 15, giving 123456 78901234 5678, which is 20 characters.
                        digits.insert(i1, ' ');
                        l++;
                    }

            }

            // Two or more new spaces always shift the cursor. A single new space shifts it only if
            // the character before the cursor is now a space: typing 4 after 123 gives 123 4,
            // index 3 holds a space, and the cursor moves from 4 to 5.
            if (l > spaceCount)
                if (l - spaceCount > 1)
                    selection += l - spaceCount;
                else if (selection - 1 >= 0 && digits.charAt(selection - 1) == ' ')
                    selection += l - spaceCount;
            chars = new char[digits.length()];
            digits.getChars(0, digits.length(), chars, 0);
            String s1 = digits.toString();
            if (s1.length() > DivisionEditText.b(view))
                s1 = s1.substring(0, DivisionEditText.b(view));
            if (selection > s1.length())
                selection = s1.length();
            else if (selection < 0)
                selection = 0;
            // setText triggers these callbacks again; the nested onTextChanged sees formatPending
            // still true and clears it, so the nested afterTextChanged does no work.
            view.setText(s1);
            Editable editable1 = view.getText();
            Selection.setSelection(editable1, selection);
            // The cursor jumps to position 13 only when the passed-in text is longer than the
            // length recorded before the change, so deletions keep their cursor.
            if (DivisionEditText.b(view) == 13 && editable1.length() == 13 && lastLength < editable.length())
                Selection.setSelection(editable1, 13);
            formatPending = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j,
                                  int k) {
        lastLength = charsequence.length();
        if (digits.length() > 0)
            digits.delete(0, digits.length());
        spaceCount = 0;
        for (int l = 0; l < charsequence.length(); l++)
            if (charsequence.charAt(l) == ' ')
                spaceCount++;

    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        currentLength = charsequence.length();
        digits.append(charsequence.toString());
        // A reformat is requested only when the length changed and is at least
        // DivisionEditText.a(view); in every other case the flag is cleared.
        if (currentLength != lastLength
                && currentLength >= DivisionEditText.a(view)
                && !formatPending)
            formatPending = true;
        else
            formatPending = false;
    }
}
