/*
 * Returns the tapped coupon to the caller. The coupon at the tapped position goes into a Bundle
 * under coupon and is added to the host activity's own intent. That intent is set as a RESULT_OK
 * result, and then the page is finished.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.plugin.passenger.page.SelectCouponPage;

public class SelectCouponItemClickListener implements AdapterView.OnItemClickListener {
    
    final SelectCouponPage page;
    
    public SelectCouponItemClickListener(SelectCouponPage page) {
        this.page = page;
    }
    
    /**
     * item的点击事件处理方法.
     * 
     * @param parent 点击事件所在的view
     * @param view 被点击的view
     * @param position 被点击项的position
     * @param id 未使用
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the page's coupon list directly, so the list must line up with the
        // adapter rows. A list that does not match picks the wrong coupon or throws
        // IndexOutOfBoundsException.
        Coupon coupon = SelectCouponPage.getCoupons(page).get(position);

        // 返回值，返回两项，第一项是RESULT_OK，第二项是Coupon对象
        Intent resultIntent = SelectCouponPage.getHostActivity(page).getIntent();
        Bundle bundle = new Bundle();
        // Stored as a Serializable, so the receiver reads it back with getSerializable("coupon").
        bundle.putSerializable("coupon", coupon);
        resultIntent.putExtras(bundle);
        // The result is the activity's incoming intent, so any extras it arrived with go back
        // together with the coupon.
        SelectCouponPage.getHostActivity(page).setResult(Activity.RESULT_OK, resultIntent);
        SelectCouponPage.finishPage(page);
    }
}
