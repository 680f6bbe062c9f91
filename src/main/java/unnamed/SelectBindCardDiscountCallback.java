/*
 * Callback that SelectBindCardDiscountClickListener hands to PayController.gotoDiscountPage. It
 * ignores the PayPrice it receives and calls SelectBindCardActivity.b on the activity it reaches
 * through that listener.
 */
package unnamed;

import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.ui.SelectBindCardActivity;
import com.baidu.wallet.base.controllers.PayController.b;

class SelectBindCardDiscountCallback  implements b{
    final SelectBindCardDiscountClickListener outer;

    SelectBindCardDiscountCallback(SelectBindCardDiscountClickListener outer) {
        this.outer = outer;
    }

    @Override // com.baidu.wallet.base.controllers.PayController.b
    public void a(PayRequest.PayPrice payPrice) {
        SelectBindCardActivity.b(outer.activity);
    }
}
