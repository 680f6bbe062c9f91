/*
 * Row holder for the scan-code bank adapter, with a text view and an image view per row. The
 * public constructor delegates to the private one and keeps only the adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.scancode.datamodel.ScanCodeBankAdapter;

public class ViewHolder3 {
    public TextView textView;
    public ImageView imageView;

    private ViewHolder3(ScanCodeBankAdapter adapter) {
        this.adapter = adapter;
    }

    public ViewHolder3(ScanCodeBankAdapter adapter, ViewHolderAccess access) {
        this(adapter);
    }

    final ScanCodeBankAdapter adapter;

}
