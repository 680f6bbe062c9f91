/*
 * Feeds a pinned-header sectioned list with bookings grouped under header strings. The ordered
 * header list sets the section order, and the map from header to Book list supplies each section's
 * rows. Data arrives whole through setSections, or page by page through appendSections, which
 * merges a page whose first header equals the current last header into that section instead of
 * adding the header twice. getItemView fills recycled rows through BookViewHolder, loads the
 * avatar with Universal Image Loader, colors the state text by state code, and hides the divider
 * on a section's last row. All lookups assume section and position are in range for the current
 * lists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.SectionedBaseAdapter;
import com.baidu.lbs.bus.plugin.driver.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookSectionAdapter extends SectionedBaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Both structures start empty, so the section count is 0 and no row is drawn before any data
	 * arrives.
	 */
	private List<String> sectionHeaders = new ArrayList<String>(0);
	private Map<String, List<Book>> sectionBooks = new HashMap<String, List<Book>>(0);
	private DisplayImageOptions imageOptions;

	public BookSectionAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// One option set is shared by every row: the avatar drawable is shown while loading, for
		// an empty URI and on failure, and RGB_565 stores two bytes per pixel instead of four.
		this.imageOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.drawable.ic_avatar)
				.showImageForEmptyUri(R.drawable.ic_avatar)
				.showImageOnFail(R.drawable.ic_avatar)
				.cacheInMemory(true)
				.cacheOnDisc(true).build();
	}

	/**
	 * Replaces both structures by reference and redraws. The caller's list and map become the
	 * adapter's state, so a later appendSections changes those same objects.
	 */
	public void setSections(List<String> sectionHeaders,
			Map<String, List<Book>> sectionBooks) {
		this.sectionHeaders = sectionHeaders;
		this.sectionBooks = sectionBooks;
		notifyDataSetChanged();
	}

	// section重复
	public void appendSections(List<String> sectionHeaders,
			Map<String, List<Book>> sectionBooks) {

		// A null or empty page is ignored and nothing is redrawn. If the adapter has no headers
		// yet, or the page's map is null, the page replaces the data instead of being merged.
		if (null != sectionHeaders && sectionHeaders.size() != 0) {
			if (null == this.sectionHeaders || this.sectionHeaders.isEmpty() || null == sectionBooks) {
				this.setSections(sectionHeaders, sectionBooks);
			} else {
				// Only the boundary between pages is checked. For example, current headers [A, B]
				// and page headers [B, C] give [A, B, C], and the page's B books are added to the
				// end of the existing B list.
				String lastSection = this.sectionHeaders.get(this.sectionHeaders.size()-1);
				String nextFisrtSection = sectionHeaders.get(0);
				if (lastSection.equals(nextFisrtSection)) {
					// This changes the caller's own list and map: the shared header and its entry
					// are removed from them.
					sectionHeaders.remove(0);
					this.sectionHeaders.addAll(sectionHeaders);
					List<Book> nextBook = sectionBooks.get(nextFisrtSection);
					// The shared key is removed before putAll so that it cannot overwrite the
					// existing list for that section.
					sectionBooks.remove(nextFisrtSection);
					
					this.sectionBooks.putAll(sectionBooks);
					List<Book> lastBook = this.sectionBooks.get(lastSection);
					// This requires the existing map to hold a list for lastSection and the page's
					// map to hold one for the shared header. New books are appended in the page's
					// order.
					lastBook.addAll(nextBook);
				}else {
					// With no shared header, the headers are simply appended. If a key exists in
					// both maps, putAll lets the page's list replace the old one.
					this.sectionHeaders.addAll(sectionHeaders);
					this.sectionBooks.putAll(sectionBooks);
				}
				// Only the two merge branches redraw here; the replace branch redraws inside
				// setSections.
				notifyDataSetChanged();
			}
		} 
	}

	@Override
	public Object getItem(int section, int position) {
		// Maps the section index to its header, then the header to its list. A header with no list
		// in the map makes this throw.
		String sectionHeader = sectionHeaders.get(section);
		return sectionBooks.get(sectionHeader).get(position);
	}

	@Override
	public long getItemId(int section, int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public int getLettersCount() {
		// The section count is the header count, and it includes headers that have no book list.
		return sectionHeaders.size();
	}

	@Override
	public int getCountForSection(int section) {
		String sectionHeader = sectionHeaders.get(section);

		List<Book> book = sectionBooks.get(sectionHeader);

		// A header missing from the map counts as an empty section instead of throwing.
		return book != null ? book.size() : 0;
	}

	@Override
	public View getItemView(int section, int position, View convertView,
			ViewGroup parent) {

		final BookViewHolder holder;
		// Inflates only when there is no recycled view, and caches the child views in the tag so
		// later binds skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.fragment_driver_book_item, null);
			holder = new BookViewHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.id_book_avatar);
			holder.name = (TextView) convertView.findViewById(R.id.id_book_name);
			holder.orderInfo = (TextView) convertView.findViewById(R.id.id_book_detail_1);
			holder.routeInfo = (TextView) convertView.findViewById(R.id.id_book_detail_2);
			holder.state = (TextView) convertView.findViewById(R.id.id_book_state);
			holder.divider = convertView.findViewById(R.id.id_book_divide);
			convertView.setTag(holder);

		} else {
			holder = (BookViewHolder) convertView.getTag();
		}

		String sectionHeader = this.sectionHeaders.get(section);

		List<Book> books = this.sectionBooks.get(sectionHeader);
		
		Book book = books.get(position);
		
		ImageLoader.getInstance().displayImage(book.picurls, holder.avatar,imageOptions);
		holder.name.setText(book.nickname);
		// Builds the order line from count, seriesid and payprice joined by fixed labels.
		holder.orderInfo.setText(book.count+"位，预订"+book.seriesid+"，¥"+book.payprice);
		// departuretime is a string of seconds. Null or empty gives 0, and the time is then left
		// off the route line; non-numeric text throws NumberFormatException. For example, "3600"
		// becomes 3600000 ms before it is formatted as hours and minutes.
		long departuretime = TextUtils.isEmpty(book.departuretime ) ? 0 : Long.parseLong(book.departuretime);
		if (departuretime > 0) {
			holder.routeInfo.setText(trimCityName(book.departureregion) + "—"
					+ trimCityName(book.arrivalregion) + "   "
					+ TimeUtil.formatTime(Long.parseLong(book.departuretime) * 1000,
							TimeUtil.DateFormat.HHMM));
		} else {
			holder.routeInfo.setText(trimCityName(book.departureregion) + "—"
					+ trimCityName(book.arrivalregion));
		}
		
		holder.state.setText(book.statehint);
		// State codes "0", "9" and "2" share one color, and "1", "8" and "10" share another. Any
		// other code, including null, gets the third color.
		if ("0".equals(book.state) || "9".equals(book.state) || "2".equals(book.state)) {
			holder.state.setTextColor(Color.parseColor("#FD8F01"));
		}
		else if ("1".equals(book.state) || "8".equals(book.state) || "10".equals(book.state)) {
			holder.state.setTextColor(Color.parseColor("#00B358"));
		}else {
			holder.state.setTextColor(Color.parseColor("#8C8C8C"));
		}
		
		// Hiding the divider on each section's last row means no line is drawn directly above the
		// next section header.
		boolean isLast = isLastInSection(section, position);
		
		if(isLast) {
			holder.divider.setVisibility(View.GONE);
		}else {
			holder.divider.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView,
			ViewGroup parent) {
		// The header view is inflated once and then reused; its text is the header string itself.
		if (convertView == null) {
			convertView = View.inflate(this.context,
					R.layout.fragment_driver_book_item_header, null);
		}

		((TextView) convertView.findViewById(R.id.tv_letter)).
			setText(this.sectionHeaders.get(section));

		return convertView;
	}
	
	/**
	 * Removes a single trailing "市" character, so "X市" becomes "X". Null or empty input is
	 * returned unchanged.
	 */
	private String trimCityName(String city) {
		if (!TextUtils.isEmpty(city)) {
			if (city.endsWith("市")) {
				return city.substring(0, city.length() - 1);
			}
		}
		return city;
	}
	
	/**
	 * Any exception, such as an out-of-range index or a header with no list, counts as not last,
	 * so the divider stays visible.
	 */
	private boolean isLastInSection(int section, int position) {
		boolean isLast = false;
	
		try {
			String sectionKey = this.sectionHeaders.get(section);
			List<Book> sectionBook = this.sectionBooks.get(sectionKey);
			if ((sectionBook.size() - 1) == position) {
				isLast = true;
			}
			
		}catch (Exception e){
			
		}
		
		return isLast;
	}

}
