/*
 * One key of the ID-card keyboard: its label, the code sent when it is pressed, and its icon
 * resource.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;

public class KeyboardKey {
	final IdCardKeyboardView keyboardView;
	
	int keyCode;
	String label;
	int iconRes;
	
	/**
	 * This form uses a transparent shape as the icon, for keys that need none.
	 */
	public KeyboardKey(IdCardKeyboardView keyboardView, String label, int keyAction) {
		this(keyboardView, label, keyAction, R.drawable.bus_transparent_shape);
	}
	
	public KeyboardKey(IdCardKeyboardView keyboardView, String label, int keyCode, int iconRes) {
		this.keyboardView = keyboardView;
		this.keyCode = keyCode;
		this.label = label;
		this.iconRes = iconRes;
	}
}
