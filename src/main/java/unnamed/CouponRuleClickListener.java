/*
 * When an action is clicked on the coupon selection page, shows a dialog with the coupon hint as
 * its title and the page's rule text, rendered from HTML, as its body.
 */
package unnamed;

import android.text.Html;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.SelectCouponPage;

public class CouponRuleClickListener implements OnActionClickListener {
    
    final SelectCouponPage page;
    
    public CouponRuleClickListener(SelectCouponPage page) {
        this.page = page;
    }
    
    @Override
    public void onClick(Action action) {
        // The content colour is resolved through the page's resources. Html.fromHtml turns tags in
        // the page's text into styled spans, so they are not shown as literal markup.
        StandardDialog couponDialog = new StandardDialog(page.getActivity(), true, false);
        couponDialog.setTitleText(R.string.bus_coupon_hint);
        couponDialog.setContentTextColor(page.getResources().getColor(R.color.text_content_color));
        couponDialog.setContentText(Html.fromHtml(SelectCouponPage.getDocument(page)));
        couponDialog.show();
    }
}
