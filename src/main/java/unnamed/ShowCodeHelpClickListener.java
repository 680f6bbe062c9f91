/*
 * Help link click handler. It builds an intent for WebViewActivity from the proxy activity, sets
 * the scan_code_user_help title extra and the help URL from URLProvider as jump_url, and starts it
 * from the show-code activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.scancode.URLProvider;
import com.baidu.scancode.ui.ShowCodeActivity;

public class ShowCodeHelpClickListener implements View.OnClickListener {
    public ShowCodeHelpClickListener(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override //查看更多帮助
    public void onClick(View view) {
        Intent intent = new Intent(ShowCodeActivity.getProxyActivity(this.activity), WebViewActivity.class);
        intent.putExtra("webview_title", "scan_code_user_help");
        intent.putExtra("jump_url", URLProvider.getUserHelpUrl(ShowCodeActivity.getProxyActivity(this.activity)));
        activity.startActivity(intent);
    }

    final ShowCodeActivity activity;
}
