/*
 * Attaches the ID-card keyboard to an edit text when the text gains focus. On focus loss it hides
 * a visible keyboard unless an attach is pending.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;

public class IdCardFocusListener implements View.OnFocusChangeListener {
    final IdCardKeyboardView view;

    public IdCardFocusListener(IdCardKeyboardView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            IdCardKeyboardView.prepareForEditText(view, v);
        } else {
            if (!IdCardKeyboardView.isPendingAttach(view)) {
                if (view.getVisibility() == View.VISIBLE) {
                    // INVISIBLE, unlike GONE, keeps the keyboard's space in the layout.
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
