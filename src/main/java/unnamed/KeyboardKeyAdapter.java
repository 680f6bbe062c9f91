/*
 * Adapter for the ID-card keyboard grid, whose count and keys come from the keyboard view's key
 * list. Each cell is inflated or reused and sized so three keys span the screen width. All rows
 * share the keyboard height left after the done button. Each cell is then bound to its key's label
 * and icon, plus a touch listener that sends the key code.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;

/**
 * 自定义软键盘按键<br/>
 */
public class KeyboardKeyAdapter extends SimpleBaseAdapter {
	final IdCardKeyboardView view;
	
	public KeyboardKeyAdapter(IdCardKeyboardView view) {
		this.view = view;
	}
	
	@Override
	public int getCount() {
		return IdCardKeyboardView.getKeys(view).size();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = View.inflate(view.getContext(), R.layout.item_keyboard_key, null);
		}
		
		AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) convertView.getLayoutParams();
				
		final int rowCount = IdCardKeyboardView.getKeyRowCount(view);
		// With no rows the sizing step is skipped, which also avoids dividing by zero.
		if (rowCount > 0) {
			// Width is the screen width less four key paddings, split over three columns: for 1080
			// and padding 6, (1080 - 24) / 3 = 352.
			final int width = (DisplayUtils.getScreenWidth() - 4 * IdCardKeyboardView.getKeyPadding()) / 3;
			final int height;
			{
				final LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) IdCardKeyboardView.getDoneButton(view).getLayoutParams();
				// The height left subtracts one padding per row, the done button's margins and its
				// measured height, which is 0 until measured: 800 - 4*6 - 10 - 10 - 96 = 660 over
				// 4 rows gives 165.
				final int toalHeight = InputMethodUtils.getKeyBoardHeight() - rowCount * IdCardKeyboardView.getKeyPadding() - buttonLayoutParams.topMargin - buttonLayoutParams.bottomMargin - IdCardKeyboardView.getDoneButton(view).getMeasuredHeight();
				
				height = toalHeight / rowCount;
			}
			
			// A new cell has no layout params, so it gets both sizes here; a reused cell keeps its
			// width and only its height is updated.
			if (null == layoutParams) {
				layoutParams = new AbsListView.LayoutParams(width, height);
				convertView.setLayoutParams(layoutParams);
			}
			
			layoutParams.height = height;
		}
		
		final KeyboardKey key = IdCardKeyboardView.getKeys(view).get(position);
		
		final TextView labelView = (TextView) convertView.findViewById(R.id.tv_keyboard_key_label);
		labelView.setText(key.label);
		
		final ImageView iconView = (ImageView) convertView.findViewById(R.id.iv_keyboard_key_icon);
		iconView.setImageResource(key.iconRes);
		
		final int keyCode = key.keyCode;
		
		// 触发按键事件, 处理键盘上的输入;
		convertView.setOnTouchListener(new KeyTouchListener(this, keyCode));
		
		return convertView;
	}
}
