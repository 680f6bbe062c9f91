package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.base.widget.NetImageView;

public class TrafficBannerCloseListener implements View.OnClickListener {
    final TrafficFragment fragment;
    final ImageView imageView;
    final NetImageView netImageView;

    public TrafficBannerCloseListener(TrafficFragment fragment, ImageView imageView, NetImageView netImageView) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.netImageView = netImageView;
    }

    /**
     * Both views are GONE, so they also give up their layout space. Nothing in this listener
     * shows them again.
     */
    public void onClick(View v) {
        this.imageView.setVisibility(View.GONE);
        this.netImageView.setVisibility(View.GONE);
    }
}
