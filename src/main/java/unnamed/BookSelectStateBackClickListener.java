/*
 * Click handler that sends a back button click to the fragment's own onBackPressed, so the
 * on-screen back control and the fragment's back handling share one path.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.driver.fragment.BookSelectStateFragment;

/**
 * BackClickListener
 */
public class BookSelectStateBackClickListener implements View.OnClickListener {

    // Fragment
    final BookSelectStateFragment fragment;

    public BookSelectStateBackClickListener(BookSelectStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackPressed();
    }
}
