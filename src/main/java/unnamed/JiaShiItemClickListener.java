/*
 * Handles a pick in the JiaShi page's bottom list. It hides the panel, stores the row position as
 * the driver age, and shows that row's text in the info view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthJiaShi;

/**
 * JiaShiItemClickListener
 */
public class JiaShiItemClickListener implements AdapterView.OnItemClickListener {

    // Page
    final DriverAuthJiaShi shi;

    // Items
    final String[] items;

    public JiaShiItemClickListener(DriverAuthJiaShi shi, String[] items) {
        this.shi = shi;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DriverAuthJiaShi.getBottomPanel(shi).setVisibility(View.GONE);

        // The position itself is stored, not the label, so items must be in the same order as the
        // list rows. For example, tapping row 2 stores 2 and shows items[2].
        DriverAuthJiaShi.setDriverAge(shi, position);

        DriverAuthJiaShi.getInfoView(shi).setText(items[position]);
    }
}
