/*
 * Handles clicks for the option rows of a selector widget; each clicked view carries a
 * BankOptionTag as its tag. A selectable option's index goes to the object from b.a(container)
 * when that is non-null, and then its icon becomes the only selected one. An option that cannot be
 * selected only shows its text as a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.wallet.core.utils.GlobalUtils;

public class BankOptionClickListener implements View.OnClickListener {
    final com.baidu.paysdk.ui.widget.b container;

    public BankOptionClickListener(com.baidu.paysdk.ui.widget.b container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {

        // The view's tag must be a BankOptionTag; any other tag makes this cast throw.
        BankOptionTag tag = (BankOptionTag) v.getTag();

		if (tag.selected) {
            if (com.baidu.paysdk.ui.widget.b.a(container) != null){
                com.baidu.paysdk.ui.widget.b.a(container).a(tag.index);
            }

			// mark only the clicked option's icon as selected
			for (int i = 0; i < com.baidu.paysdk.ui.widget.b.b(container).size(); i++) {
                // Each element of the b.b(container) list must be a LinearLayout whose own tag is
                // a BankOptionTag.
                BankOptionTag option = (BankOptionTag) ((LinearLayout) com.baidu.paysdk.ui.widget.b.b(container).get(i)).getTag();
				option.icon.setSelected(tag.index == option.index);
			}

		} else {

            // A null or empty text shows no toast.
            if (!TextUtils.isEmpty(tag.text)) {
                GlobalUtils.toast(com.baidu.paysdk.ui.widget.b.c(container), tag.text);
			}
		}

	}
}
