package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of the phone-charge number lists (contact suggestions and the fix/history list): the number
 * and the contact name. The row view carries the holder as its tag.
 */
public class ContactViewHolder2 {
    public TextView mobileText;
    public TextView nameText;

    public static View createRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad * 3 / 2, pad, pad * 3 / 2, pad);
        ContactViewHolder2 holder = new ContactViewHolder2();
        holder.mobileText = new TextView(context);
        holder.mobileText.setTextSize(16);
        holder.nameText = new TextView(context);
        holder.nameText.setTextSize(12);
        row.addView(holder.mobileText);
        row.addView(holder.nameText);
        row.setTag(holder);
        return row;
    }

    public void bind(String mobile, String name) {
        mobileText.setText(mobile);
        nameText.setText(name == null ? "" : name);
        nameText.setVisibility(name == null || name.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
