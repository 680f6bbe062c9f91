/*
 * Launches WebViewActivity on the promotion's detail URL, sent under the jump_url extra, when the
 * promotion view is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.fastpay.datamodel.PromotionInfoResponse;
import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.paysdk.ui.WebViewActivity;

public class PromotionClickListener implements View.OnClickListener {
    
    final ChargeFragment fragment;
    final PromotionInfoResponse promotion;
    
    public PromotionClickListener(ChargeFragment fragment, PromotionInfoResponse promotion) {
        super();
        this.fragment = fragment;
        this.promotion = promotion;
    }
    
    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(ChargeFragment.getPromotionContext(fragment), WebViewActivity.class);
        intent.putExtra("jump_url", promotion.promotion_detail_url);
        // The intent's context and the object that starts it are two separate fragment accessors,
        // both taken from the stored fragment.
        ChargeFragment.getPromotionLauncher(fragment).startActivity(intent);
    }
    
}
