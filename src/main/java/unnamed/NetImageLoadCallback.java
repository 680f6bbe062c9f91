/*
 * Image-loader callback for a NetImageView: a loaded bitmap is posted through NetImageView.a() as
 * a NetImageSetRunnable rather than applied directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.imagemanager.b;

public class NetImageLoadCallback implements b.a {
    final NetImageView view;

    public NetImageLoadCallback(NetImageView netimageview) {
        view = netimageview;
    }
    
    @Override
    public void a(String s, Object obj, Bitmap bitmap) {
        NetImageView.a().post(new NetImageSetRunnable(this, s, bitmap));
    }

    @Override
    public boolean a(String s, Object obj) {
        // Returns false only when NetImageView.a(view) is null and s equals NetImageView.b(view);
        // TextUtils.equals treats two nulls as equal.
        boolean flag = false;
        if (NetImageView.a(view) != null || !TextUtils.equals(s, NetImageView.b(view)))
            flag = true;
        return flag;
    }
}
