/*
 * Shows a list of selectable states passed in as arguments and reports the choice to the hosting
 * activity. newInstance packs the items and the current state into the arguments, and onCreate
 * reads them back. onCreateView wires the list to SelectStateAdapter and attaches the back and
 * item click listeners, each given this fragment. The activity becomes the selection callback only
 * if it implements BookSelectInterface.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult.SelectItem;
import com.baidu.lbs.bus.plugin.driver.R;

import java.util.ArrayList;

import unnamed.BookSelectStateBackClickListener;
import unnamed.BookSelectStateItemClickListener;

public class BookSelectStateFragment extends BasePage {

    private ArrayList<SelectItem> selectItems;
    /**
     * Stays -2 unless the arguments supply a state. An item is drawn as selected when its state
     * equals this value.
     */
    private int selectedState = -2;
    private BookSelectInterface selectListener;
    private ListView listView;
    private View stateLayout;

    /**
     * These static accessors let the adapter and the other classes given this fragment read its
     * private fields.
     */
    public static ArrayList getSelectItems(BookSelectStateFragment fragment) {
        return fragment.selectItems;
    }

    public static int getSelectedState(BookSelectStateFragment fragment) {
        return fragment.selectedState;
    }

    public static BookSelectInterface getSelectListener(BookSelectStateFragment fragment) {
        return fragment.selectListener;
    }

    public static BookSelectStateFragment newInstance(ArrayList<SelectItem> selectItems, int selectedState) {
        BookSelectStateFragment fragment = new BookSelectStateFragment();
        Bundle args = new Bundle();
        args.putInt("selected_state", selectedState);
        args.putParcelableArrayList("select_items", selectItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedState = getArguments().getInt("selected_state");
            selectItems = getArguments().getParcelableArrayList("select_items");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_book_select_state, container, false);

        stateLayout = view.findViewById(R.id.book_select_state_layout);
        listView = (ListView) view.findViewById(android.R.id.list);

        BookSelectStateFragment$SelectStateAdapter adapter = new BookSelectStateFragment$SelectStateAdapter(this);
        listView.setAdapter(adapter);

        stateLayout.setOnClickListener(new BookSelectStateBackClickListener(this));
        listView.setOnItemClickListener(new BookSelectStateItemClickListener(this));

        return view;
    }

    /**
     * Pops this page off the fragment back stack and reports the back press as handled.
     */
    @Override
    public boolean onBackPressed() {
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BookSelectInterface) {
            selectListener = (BookSelectInterface) activity;
        }
    }

    /**
     * Dropping the reference keeps the detached fragment from holding on to the activity it was
     * attached to.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        selectListener = null;
    }

    public interface BookSelectInterface {
        void select(int state);
    }
}
