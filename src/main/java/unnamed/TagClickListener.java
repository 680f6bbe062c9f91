/*
 * Toggles a tag's checked state on each click and repaints the given view: checking paints the
 * tag's own color, and unchecking paints the colorIndex supplied at creation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolReturnFragment;

public class TagClickListener implements View.OnClickListener {
  
  final DriverCarpoolReturnFragment fragment;
  final Tag tag;
  final TextView colorView;
  /**
   * Value used for the background while the tag is unchecked; it goes to the same background
   * factory as the tag's color.
   */
  final int colorIndex;
  
  
  public TagClickListener(DriverCarpoolReturnFragment fragment, Tag tag, TextView colorView, int colorIndex) {
    this.fragment = fragment;
    this.tag = tag;
    this.colorView = colorView;
    this.colorIndex = colorIndex;
  }
  
  
  @Override
  public void onClick(View v) {
    if (tag.isChecked()) {
      tag.setChecked(false);
      colorView.setBackgroundDrawable(DriverCarpoolReturnFragment.createRoundedBackground(colorIndex));
    } else {
      tag.setChecked(true);
      colorView.setBackgroundDrawable(DriverCarpoolReturnFragment.createRoundedBackground(tag.getColor()));
    }
  }
  
  
}
