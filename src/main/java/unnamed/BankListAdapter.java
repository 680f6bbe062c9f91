/*
 * Supplies the rows of a bank list, reading the bank list from the activity through
 * BankSearchActivity's static accessors on each call rather than keeping its own copy, so counts
 * and rows follow whatever list the activity holds at that moment. Each row is an inflated layout
 * whose child views are cached in a BankViewHolder. Sections are keyed by the first character of
 * each bank's display_letter, and getView shows a section title only on the first row with that
 * character. Rows whose letter is "#" get a title from a string resource and a logo loaded from
 * logo_url, and every row's click goes to BankListItemClickListener with its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.baidu.transfer.BankSearchActivity;
import com.baidu.transfer.datamodel.Bank;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.utils.ResUtils;

public class BankListAdapter extends BaseAdapter implements SectionIndexer {
    final BankSearchActivity activity;
    private final LayoutInflater inflater;

    public BankListAdapter(BankSearchActivity bankSearchActivity) {
        this.activity = bankSearchActivity;
        // The inflater uses the context from getInflaterContext, the same context every layout, id
        // and string lookup below uses.
        this.inflater = LayoutInflater.from(BankSearchActivity.getInflaterContext(bankSearchActivity));
    }

    public int getCount() {
        // A null bank list counts as empty, so no rows are shown.
        return BankSearchActivity.getBanks(this.activity) != null ? BankSearchActivity.getBanks(this.activity).size() : 0;
    }

    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        return position < BankSearchActivity.getBanks(this.activity).size() ? BankSearchActivity.getBanks(this.activity).get(position) : null;
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Linear scan that returns the first position whose display_letter starts with the char whose
     * code equals section, or -1 if none does; with letters "#", "#", "A", section 'A' (65) gives
     * 2. getView calls this once per bound row, so each bind scans from the start.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (((Bank) BankSearchActivity.getBanks(this.activity).get(i)).display_letter.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // The section number is the char code of the first letter, so a bank under "B" gives 66;
        // positions past the end give 0.
        return position < BankSearchActivity.getBanks(this.activity).size() ? ((Bank) BankSearchActivity.getBanks(this.activity).get(position)).display_letter.charAt(0) : 0;
    }

    public Object[] getSections() {
        return null;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        BankViewHolder holder;
        // A view without a tag is treated as new: it is inflated, its children are looked up once,
        // and the holder is stored as its tag so later reuse skips findViewById.
        if (convertView == null || convertView.getTag() == null) {
            convertView = this.inflater.inflate(ResUtils.layout(BankSearchActivity.getInflaterContext(this.activity), "wallet_transfer_bank_info"), null);
            holder = new BankViewHolder(this);
            holder.titleLayout = (LinearLayout) convertView.findViewById(ResUtils.id(BankSearchActivity.getInflaterContext(this.activity), "bank_item_title_layout"));
            holder.titleText = (TextView) convertView.findViewById(ResUtils.id(BankSearchActivity.getInflaterContext(this.activity), "item_title"));
            holder.logoView = (NetImageView) convertView.findViewById(ResUtils.id(BankSearchActivity.getInflaterContext(this.activity), "bank_logo"));
            holder.nameText = (TextView) convertView.findViewById(ResUtils.id(BankSearchActivity.getInflaterContext(this.activity), "bank_name"));
            holder.itemLayout = (RelativeLayout) convertView.findViewById(ResUtils.id(BankSearchActivity.getInflaterContext(this.activity), "bank_item_layout"));
            convertView.setTag(holder);
        } else {
            holder = (BankViewHolder) convertView.getTag();
        }
        // A new listener is attached on every bind so a recycled row reports its current position,
        // not the one it was built for.
        holder.itemLayout.setOnClickListener(new BankListItemClickListener(this, position));
        int section = getSectionForPosition(position);
        String letter = ((Bank) BankSearchActivity.getBanks(this.activity).get(position)).display_letter;
        // The title appears only on the first row of its section and is hidden (GONE)
        // elsewhere, which also clears it on recycled rows.
        if (position == getPositionForSection(section)) {
            holder.titleLayout.setVisibility(View.VISIBLE);
            if ("#".equals(letter)) {
                holder.titleText.setText(ResUtils.getString(BankSearchActivity.getInflaterContext(this.activity), "wallet_transfer_hot_bank"));
            } else {
                holder.titleText.setText(letter);
            }
        } else {
            holder.titleLayout.setVisibility(View.GONE);
        }
        // Only "#" rows show a logo; other rows hide it so a recycled view from the "#" group does
        // not keep its image.
        if ("#".equals(letter)) {
            holder.logoView.setVisibility(View.VISIBLE);
            holder.logoView.setImageUrl(((Bank) BankSearchActivity.getBanks(this.activity).get(position)).logo_url);
        } else {
            holder.logoView.setVisibility(View.GONE);
        }
        holder.nameText.setText(((Bank) BankSearchActivity.getBanks(this.activity).get(position)).display_name);
        return convertView;
    }
}
