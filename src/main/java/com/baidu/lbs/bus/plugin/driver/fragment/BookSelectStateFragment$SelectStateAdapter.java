/*
 * Supplies the rows of the state selection list. It reads the item list and the selected state
 * from the owning BookSelectStateFragment on every call, so it always shows that fragment's
 * current fields. Each row shows an item's title, and the row whose state equals the selected
 * state gets a mark.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult;
import com.baidu.lbs.bus.plugin.driver.R;

public class BookSelectStateFragment$SelectStateAdapter
  extends BaseAdapter
{
  final BookSelectStateFragment fragment;
  
  public BookSelectStateFragment$SelectStateAdapter(BookSelectStateFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public int getCount()
  {
    return BookSelectStateFragment.getSelectItems(fragment).size();
  }
  
  public Object getItem(int position)
  {
    return BookSelectStateFragment.getSelectItems(fragment).get(position);
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A recycled row is reused as it is. Only a null convertView inflates a new row, and it is
    // inflated with no parent, so the XML root's layout params are not applied.
    View content = convertView;
    if (content == null)
    {
      LayoutInflater inflater = (LayoutInflater)fragment.getActivity().getSystemService("layout_inflater");
      content = inflater.inflate(R.layout.fragment_driver_book_select_item, null);
    }
    TextView titleView = (TextView)content.findViewById(R.id.book_select_state_title);
    BookHistoryResult.SelectItem item = (BookHistoryResult.SelectItem)BookSelectStateFragment.getSelectItems(fragment).get(position);
    // Both branches set the right-hand drawable because a recycled row may still carry the mark
    // from the item it showed before.
    if (item.state == BookSelectStateFragment.getSelectedState(fragment)) {
      titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.book_state_selected, 0);
    } else {
      titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    titleView.setText(item.title);
    return content;
  }
}
