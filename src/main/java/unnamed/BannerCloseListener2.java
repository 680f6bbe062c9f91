package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.base.widget.NetImageView;

public class BannerCloseListener2 implements View.OnClickListener {
    final TrafficFragment fragment;
    final ImageView imageView;
    final NetImageView netImageView;

    public BannerCloseListener2(TrafficFragment abVar, ImageView imageView, NetImageView netImageView) {
        this.fragment = abVar;
        this.imageView = imageView;
        this.netImageView = netImageView;
    }

    /**
     * 8 is View.GONE, so both views also give up their layout space. Nothing in this listener
     * shows them again.
     */
    public void onClick(View v) {
        this.imageView.setVisibility(8);
        this.netImageView.setVisibility(8);
    }
}
