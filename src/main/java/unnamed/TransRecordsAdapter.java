/*
 * Adapts the fragment's record list to a ListView, reading the list from getRecords on every
 * getCount, getItem and getView call. Changes to that list therefore appear once the adapter is
 * notified. getView inflates a row or reuses a recycled one through the TransRecordViewHolder in
 * its tag. It fills in the amount, status, time, name and icon, and styleItem then sets the
 * dividers and the margin.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.personal.datamodel.TransRecord;
import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.core.utils.DisplayUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * List adapter for transaction records. Rows come from the list returned by
 * MyTransRecordsFragment.getRecords and are inflated from "wallet_personal_trans_item".
 */
public class TransRecordsAdapter extends BaseAdapter {

    /**
     * Built once from the host activity, so getHostActivity must return a non-null context when
     * the adapter is constructed.
     */
    private final LayoutInflater inflater;
    final MyTransRecordsFragment fragment;

    private TransRecordsAdapter(MyTransRecordsFragment myTransRecordsFragment, ListView recordsView) {
        fragment = myTransRecordsFragment;
        inflater = LayoutInflater.from(MyTransRecordsFragment.getHostActivity(myTransRecordsFragment));
    }

    public TransRecordsAdapter(MyTransRecordsFragment myTransRecordsFragment, ListView recordsView,
            TransRecordsBackClickListener fragment2TransBackListener) {
        this(myTransRecordsFragment, recordsView);
    }

    /**
     * Applies position-based styling after the row's data is set. The item divider is hidden for
     * position 0 and shown for every later row, and the group name and inner divider are always
     * hidden. The divider's left margin comes from the "bd_wallet_normal_item_left_margin"
     * dimension passed through dip2px.
     */
    private void styleItem(TransRecordViewHolder viewHolder, int position) {
        if (position > 0) {
            getRecord(position - 1);
        }
        getRecord(position);
        boolean isFirstItem = position == 0;
        if (isFirstItem) {
            viewHolder.itemDivider.setVisibility(View.GONE);
        } else {
            viewHolder.itemDivider.setVisibility(View.VISIBLE);
        }
        viewHolder.groupName.setVisibility(View.GONE);
        viewHolder.innerDivider.setVisibility(View.GONE);
        // The cast needs the divider's parent to supply MarginLayoutParams; any other params type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.itemDivider.getLayoutParams();
        params.leftMargin = DisplayUtils.dip2px(MyTransRecordsFragment.getHostActivity(fragment),
                ResUtils.getDimension(MyTransRecordsFragment.getHostActivity(fragment),
                        "bd_wallet_normal_item_left_margin"));
    }

    /**
     * Unlike getCount, this has no null check. It must only run while getRecords is non-null, with
     * a position from 0 to getCount minus 1, and every element must be a TransRecord for the cast.
     */
    public TransRecord getRecord(int position) {
        return (TransRecord) MyTransRecordsFragment.getRecords(fragment).get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as 0 rows instead of throwing.
        return MyTransRecordsFragment.getRecords(fragment) != null ? MyTransRecordsFragment
                .getRecords(fragment).size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getRecord(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes when records are inserted or removed ahead of
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TransRecordViewHolder holder = null;
        // A null convertView means a fresh row, so its views are looked up once and the holder is
        // stored as its tag. A recycled row gets its holder back from the tag instead.
        if (convertView == null) {
            holder = new TransRecordViewHolder(fragment);
            // With a null root, the layout_ attributes on the XML root are not applied at
            // inflation.
            convertView = inflater.inflate(ResUtils.layout(
                    MyTransRecordsFragment.getHostActivity(fragment), "wallet_personal_trans_item"),
                    null);
            holder.itemDivider = convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "item_divier"));
            holder.groupName = (TextView) convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "group_name"));
            holder.innerDivider = convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "inner_divier"));
            holder.spIcon = (NetImageView) convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "bd_wallet_sp_icon"));
            holder.goodsName = (TextView) convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "bd_wallet_goods_name"));
            holder.transTime = (TextView) convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "bd_wallet_trans_time"));
            holder.transAmount = (TextView) convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "bd_wallet_trans_amount"));
            holder.transStatus = (TextView) convertView.findViewById(ResUtils.id(
                    MyTransRecordsFragment.getHostActivity(fragment), "bd_wallet_trans_status"));
            convertView.setTag(holder);
        } else {
            holder = (TransRecordViewHolder) convertView.getTag();
        }
        // Every bound field is set on each call, so a recycled row keeps no text or icon from the
        // record it showed before.
        final TransRecord rd = getRecord(position);
        // The "bd_wallet_yuan" string is used as a format pattern, with goods_amount as its only
        // argument, formatted in the default locale.
        holder.transAmount.setText(String.format(
                ResUtils.getString(MyTransRecordsFragment.getHostActivity(fragment), "bd_wallet_yuan"),
                rd.goods_amount));
        // Status text is gray by default and red only when state is 1 or 9; any other state, for
        // example 3, stays gray.
        int statusColor = ResUtils.getColor(MyTransRecordsFragment.getHostActivity(fragment),
                "bd_wallet_text_gray");
        if (rd.state == 1
                || rd.state == 9) {
            statusColor = ResUtils.getColor(MyTransRecordsFragment.getHostActivity(fragment),
                    "wallet_base_text_red");
        }
        // An empty or null sp_url shows the bundled default icon instead of loading a URL.
        if (TextUtils.isEmpty(rd.sp_url)) {
            holder.spIcon.setImageResource(ResUtils.drawable(
                    MyTransRecordsFragment.getHostActivity(fragment), "wallet_base_trans_default_icon"));
        } else {
            holder.spIcon.setImageUrl(rd.sp_url);
        }
        // Made visible on every bind, so the icon shows whatever state the recycled row was in.
        holder.spIcon.setVisibility(View.VISIBLE);
        holder.transStatus.setTextColor(statusColor);
        holder.transStatus.setText(rd.state_name);
        holder.transTime.setText(rd.mCreateTime);
        holder.goodsName.setText(rd.goods_name);
        // Runs last, so its divider, group and margin settings replace whatever the recycled row
        // carried.
        styleItem(holder, position);
        return convertView;
    }

}
