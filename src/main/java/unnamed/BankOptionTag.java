/*
 * Holds the data for one option, attached as a view tag: its index, its message text, whether it
 * can be selected, and its icon and label views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class BankOptionTag {
    public int index;
    public String text;
	/**
	 * When false, a click shows text as a toast instead of selecting the option.
	 */
	public boolean selected;
	public ImageView icon;
	public TextView label;
	final com.baidu.paysdk.ui.widget.b owner;
	public BankOptionTag(com.baidu.paysdk.ui.widget.b selector, boolean selected, String text, int index, ImageView icon, TextView label) {
        this.owner = selector;
		this.selected = selected;
        this.index = index;
        this.text = text;
		this.icon = icon;
		this.label = label;
	}
}
