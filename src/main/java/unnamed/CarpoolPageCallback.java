/*
 * Handles a pull-to-refresh of the first page of carpools, and ends the pull animation on both
 * success and failure. On success, the fragment's paging state comes from the server, the schedule
 * list is replaced with a new one, the adapter is reset and redrawn, and the empty view is shown
 * or hidden to match.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

import java.util.ArrayList;

public class CarpoolPageCallback implements RequestCallback {
	
	final DriverCarpoolFragment fragment;
	final PtrView pullView;
	
	public CarpoolPageCallback(DriverCarpoolFragment fragment, PtrView pullView) {
		this.fragment=fragment;
		this.pullView=pullView;
	}
	
	@Override
	public void onFailure(BaseResult baseResult) {
		this.handlePageFailure((CarpoolResult)baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		this.handlePageSuccess((CarpoolResult)baseResult);
	}


	public void handlePageFailure(CarpoolResult carpools) {
		pullView.refreshComplete();
	}

	public void handlePageSuccess(CarpoolResult carpools) {
		// Paging is taken from the server's reply so that a later load-more continues from
		// curpage.
		DriverCarpoolFragment.setTotalPage(fragment, carpools.getData().totalpage);
		DriverCarpoolFragment.setCurPage(fragment,carpools.getData().curpage);
		// A new list is built rather than clearing the old one, so the list the adapter held stays
		// unchanged until setProxyData swaps it.
		DriverCarpoolFragment.setCarpools(fragment,new ArrayList<CarpoolSchedule>());
		if(carpools.getData().carpools != null){
			DriverCarpoolFragment.getCarpools(fragment).addAll(carpools.getData().carpools);
		}
		DriverCarpoolFragment.getAdapter(fragment).setProxyData(DriverCarpoolFragment.getCarpools(fragment));
		DriverCarpoolFragment.getAdapter(fragment).resetHolders();
		DriverCarpoolFragment.getAdapter(fragment).notifyDataSetChanged();
		pullView.refreshComplete();
		// The list is empty when the server sent null or no schedules. The margin is updated only
		// when the empty view is shown.
		if(DriverCarpoolFragment.getCarpools(fragment).size()==0){
			DriverCarpoolFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
			DriverCarpoolFragment.updateEmptyViewMarginStatic(fragment);
		}else{
			DriverCarpoolFragment.getEmptyView(fragment).setVisibility(View.GONE);
		}
	}
}
