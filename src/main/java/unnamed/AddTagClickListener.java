/*
 * Toggles a tag's checked flag when its text view is clicked, and swaps the view's background to
 * match the new state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAddTagPage;

/**
 * TagClickListener
 */
public class AddTagClickListener implements View.OnClickListener {

    // Page
    final DriverAddTagPage page;

    // Tag
    final Tag tag;

    // TextView
    final TextView view;

    // Position
    final int position;

    public AddTagClickListener(DriverAddTagPage page, Tag tag, TextView view, int position) {
        this.page = page;
        this.tag = tag;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Unchecking takes the background from the list position, and checking takes it from the
        // tag's own color. Both go through the page's static tagBackground, so the flag and the
        // look change together on each click.
        if (tag.isChecked()) {
            tag.setChecked(false);
            view.setBackgroundDrawable(DriverAddTagPage.tagBackground(position));
        } else {
            tag.setChecked(true);
            view.setBackgroundDrawable(DriverAddTagPage.tagBackground(tag.getColor()));
        }
    }
}
