package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.GrantCouponResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.AbstractShareDialog;
import com.baidu.lbs.bus.lib.common.widget.dialog.GrantCouponSuccessDialog;

/**
 * A granted coupon is shown in the coupon dialog; the amount comes in cents (500 shows 5).
 * A refused grant shows the server's message as a toast.
 */
public class CouponGrantCallback implements RequestCallback<GrantCouponResult> {
    final AbstractShareDialog dialog;

    public CouponGrantCallback(AbstractShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(GrantCouponResult result) {
        GrantCouponResult.Data data = result.getData();
        if (data == null) {
            return;
        }
        if (data.getStatus() != GrantCouponResult.SUCCESS) {
            PromptUtils.showToast(data.getMsg());
            return;
        }
        GrantCouponSuccessDialog couponDialog = new GrantCouponSuccessDialog(dialog.getContext());
        couponDialog.setMoney(data.getMoney() / 100);
        couponDialog.setMessage(data.getMsg());
        couponDialog.show();
    }

    @Override
    public void onFailure(GrantCouponResult result) {
    }
}
