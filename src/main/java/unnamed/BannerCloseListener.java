/*
 * Hides a promotion banner and its close button when the close button is tapped; the fragment
 * reference is stored but onClick uses only the two views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.wallet.base.widget.NetImageView;

public class BannerCloseListener implements View.OnClickListener {
    
    final ChargeFragment fragment;
    final ImageView closeButton;
    final NetImageView bannerImage;
    
    public BannerCloseListener(ChargeFragment fragment, ImageView closeButton, NetImageView bannerImage) {
        super();
        this.fragment = fragment;
        this.closeButton = closeButton;
        this.bannerImage = bannerImage;
    }
    
    @Override
    public void onClick(View v) {
        // GONE, unlike INVISIBLE, also frees the layout space the banner took.
        closeButton.setVisibility(View.GONE);
        bannerImage.setVisibility(View.GONE);
    }
    
}
