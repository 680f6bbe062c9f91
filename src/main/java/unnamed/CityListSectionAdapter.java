/*
 * Adapts the city list page's data to a sectioned list with pinned headers. Each section is keyed
 * by one entry of the page's letter list. Three fixed marker entries give one-row sections for the
 * current city, the history cities and the popular cities. Every other entry is a letter whose
 * rows come from the page's city group map. Item views and section header views are built from
 * these same entries, so the letter list and group map must be filled before the list is
 * refreshed.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.SectionedBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.search.CityListPage;

import java.util.ArrayList;

public class CityListSectionAdapter extends SectionedBaseAdapter {

    private CityListSectionAdapter(CityListPage p) {
        page = p;
    }

    public CityListSectionAdapter(CityListPage p, CityListClickListener c) {
        this(p);
    }

    final CityListPage page;

    @Override
    public Object getItem(int section, int position) {
        return null;
    }

    @Override
    public long getItemId(int section, int position) {
        return 0;
    }

    @Override
    public int getLettersCount() {
        return CityListPage.getLetters(page).size();
    }

    @Override
    public int getItemViewType(int section, int position) {
        // The first getHeaderCount sections each get their own view type, and all later sections
        // share one. With a header count of 3, sections 0 to 2 get types 0 to 2, and section 5
        // gets type 3.
        if (section >= CityListPage.getHeaderCount(page)) {
            return CityListPage.getHeaderCount(page);
        }
        return section;
    }

    @Override
    public int getItemViewTypeCount() {
        // One type for each header section plus the shared letter-row type, so 3 headers give 4
        // types.
        return CityListPage.getHeaderCount(page) + 1;
    }

    @Override
    public int getCountForSection(int section) {
        String letter = CityListPage.getLetters(page).get(section);
        if (letter != null) {
            // Each marker section holds a single row, which carries its whole label or grid.
            if (letter.equals("定位")) {
                return 1;
            }
            if (letter.equals("历史")) {
                return 1;
            }
            if (letter.equals("热门")) {
                return 1;
            }
            ArrayList<City> cities = CityListPage.getCityGroups(page).get(letter);
            if (cities != null) {
                return cities.size();
            }
        }
        // A null letter, or a letter with no group in the map, yields an empty section.
        return 0;
    }

    @Override
    public View getItemView(int section, int position, View view, ViewGroup parent) {
        String letter = CityListPage.getLetters(page).get(section);
        if (letter != null) {
            if (letter.equals("定位")) {
                // Marker rows are built and filled only when no view is passed in. A recycled view
                // is returned unchanged, so later changes to the current city or the lists do not
                // reach it.
                if (view == null) {
                    view = View.inflate(page.getActivity(), R.layout.item_header_current_city, null);
                    TextView currentCityView = (TextView) view.findViewById(R.id.tv_current_city);
                    if (CityListPage.getCurrentCity(page) == null) {
                        currentCityView.setText("定位失败");
                    } else {
                        currentCityView.setText(page.getString(R.string.bus_current_city, CityListPage.getCurrentCity(page).getCnName()));
                    }
                    CityListPage.setupLocationView(page, currentCityView);
                }
            } else if (letter.equals("历史")) {
                if (view == null) {
                    view = View.inflate(page.getActivity(), R.layout.item_header_history_city, null);
                    GridView gridView = ((GridView) view.findViewById(R.id.cgv_grid));
                    CityListPage.setupHistoryGrid(page, CityListPage.getHistoryCities(page), gridView);
                }
            } else if (letter.equals("热门")) {
                if (view == null) {
                    view = View.inflate(page.getActivity(), R.layout.item_header_history_city, null);
                    GridView gridView = ((GridView) view.findViewById(R.id.cgv_grid));
                    CityListPage.setupHistoryGrid(page, CityListPage.getPopCities(page), gridView);
                }
            } else {
                ArrayList<City> cities = CityListPage.getCityGroups(page).get(letter);
                if (cities != null) {
                    // Letter rows reuse any view passed in and rebind the title on every call,
                    // using the city at position within the letter's group.
                    if (view == null) {
                        view = View.inflate(page.getActivity(), R.layout.item_city_list, null);
                    }
                    TextView titleView = (TextView) view.findViewById(R.id.tv_title);
                    titleView.setText(cities.get(position).getCnName());
                }
            }
        }
        return view;
    }

    @Override
    public View getSectionHeaderView(int section, View view, ViewGroup parent) {
        LinearLayout layout;
        // Header views are reused when passed in. Every style property is set on each call because
        // a recycled header may have been styled for another kind of section.
        if (view == null) {
            layout = (LinearLayout) View.inflate(page.getActivity(), R.layout.item_city_list_header, null);
        } else {
            layout = (LinearLayout) view;
        }
        String letter = CityListPage.getLetters(page).get(section);
        TextView letterView = ((TextView) layout.findViewById(R.id.tv_letter));
        // The three marker sections share a muted caption style with both dividers hidden; only
        // the caption text differs.
        if ("定位".equals(letter)) {
            letterView.setText("当前城市");
            letterView.setTextSize(12f);
            letterView.setTextColor(Color.parseColor("#999999"));
            layout.setBackgroundColor(Color.parseColor("#f9f9f9"));
            layout.findViewById(R.id.divider_top).setVisibility(View.INVISIBLE);
            layout.findViewById(R.id.divider_bottom).setVisibility(View.INVISIBLE);
        } else if ("历史".equals(letter)) {
            letterView.setText("历史选择");
            letterView.setTextSize(12f);
            letterView.setTextColor(Color.parseColor("#999999"));
            layout.setBackgroundColor(Color.parseColor("#f9f9f9"));
            layout.findViewById(R.id.divider_top).setVisibility(View.INVISIBLE);
            layout.findViewById(R.id.divider_bottom).setVisibility(View.INVISIBLE);
        } else if ("热门".equals(letter)) {
            letterView.setText("热门城市");
            letterView.setTextSize(12f);
            letterView.setTextColor(Color.parseColor("#999999"));
            layout.setBackgroundColor(Color.parseColor("#f9f9f9"));
            layout.findViewById(R.id.divider_top).setVisibility(View.INVISIBLE);
            layout.findViewById(R.id.divider_bottom).setVisibility(View.INVISIBLE);
        } else {
            // Letter sections show the letter itself, in larger, darker text on their own
            // background, with both dividers shown.
            letterView.setText(letter);
            letterView.setTextSize(13f);
            letterView.setTextColor(Color.parseColor("#333333"));
            layout.setBackgroundColor(Color.parseColor("#f5f5f5"));
            layout.findViewById(R.id.divider_top).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.divider_bottom).setVisibility(View.VISIBLE);
        }
        return layout;
    }
}
