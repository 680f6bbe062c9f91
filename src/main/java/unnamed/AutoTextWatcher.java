/*
 * Reformats a CustomAutoTextView's text into space-separated digit groups as the user types.
 * beforeTextChanged records the old length and space count and clears the buffer. onTextChanged
 * appends the new text and decides whether a reformat is due. afterTextChanged strips the spaces,
 * reinserts them for the grouping chosen by CustomAutoTextView.b, truncates, and writes the text
 * back with an adjusted cursor. The three callbacks share the buffer and counters, so they depend
 * on the platform calling them in that order.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.baidu.wallet.base.widget.CustomAutoTextView;

public class AutoTextWatcher implements TextWatcher {
    final CustomAutoTextView view;
    int lastLength;
    int currentLength;
    boolean formatPending;
    int selection;
    private StringBuffer digits;
    int spaceCount;
    private char[] chars;
    
    public AutoTextWatcher(CustomAutoTextView customautotextview) {
        view = customautotextview;
        lastLength = 0;
        currentLength = 0;
        formatPending = false;
        selection = 0;
        digits = new StringBuffer();
        spaceCount = 0;
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
        if (formatPending) {
            selection = view.getSelectionEnd();
            for (int i = 0; i < digits.length();) {
                if (digits.charAt(i) == ' ') {
                    digits.deleteCharAt(i);
                    continue;
                }
                i++;
            }

            int l = 0;
            // Example: 13812345678 gets a space at index 3, giving 138 12345678, and then at index
            // 8, giving 138 1234 5678, so l is 2 and the length is 13.
            if (CustomAutoTextView.b(view) == 13) {
                // groups of 3-4-4
                for (int i1 = 0; i1 < digits.length(); i1++)
                    if (i1 == 3 || i1 == 8) {
                        digits.insert(i1, ' ');
                        l++;
                    }

            } else if (CustomAutoTextView.b(view) == 24) {
                // groups of 4-4-4-4-4
                for (int i1 = 0; i1 < digits.length(); i1++)
                    if (i1 == 4 || i1 == 9 || i1 == 14 || i1 == 19) {
                        digits.insert(i1, ' ');
                        l++;
                    }

            }

            // The cursor moves right by the number of newly added spaces; typing a fourth digit
            // after 123 gives 123 4 and moves the cursor from 4 to 5.
            if (l > spaceCount)
                selection += l - spaceCount;
            chars = new char[digits.length()];
            digits.getChars(0, digits.length(), chars, 0);
            String s1 = digits.toString();
            // Text longer than the value from CustomAutoTextView.b is cut to that length.
            if (s1.length() > CustomAutoTextView.b(view))
                s1 = s1.substring(0, CustomAutoTextView.b(view));
            if (selection > s1.length())
                selection = s1.length();
            else if (selection < 0)
                selection = 0;
            // setText runs these callbacks again; formatPending is still true, so the nested
            // onTextChanged clears it and the nested afterTextChanged does nothing, which prevents
            // a loop.
            view.setText(s1);
            Editable editable1 = view.getText();
            Selection.setSelection(editable1, selection);
            if (CustomAutoTextView.b(view) == 13 && editable1.length() == 13)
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
        if (currentLength != lastLength
                && currentLength >= CustomAutoTextView.a(view)
                && !formatPending)
            formatPending = true;
        else
            formatPending = false;
    }
}
