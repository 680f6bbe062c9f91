/*
 * Opens the gallery screen with one car's large pictures when a view is clicked, passing the
 * picture list under the "urls" extra. A car with no large pictures makes the click do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolDetailsPage;

import java.util.ArrayList;

public class CarpoolCarPicsClickListener
	implements android.view.View.OnClickListener
{

	final Car car;
	final CarpoolDetailsPage page;

	public CarpoolCarPicsClickListener(CarpoolDetailsPage page, Car car)
	{
		this.page = page;
		this.car = car;
	}

	@Override
	public void onClick(View view)
	{
		// The list is read when the view is clicked, so it reflects the car object at that moment,
		// not at construction.
		ArrayList<String> bigPics = car.getBigPics();
		if (bigPics.size() > 0)
		{
			Intent intent = new Intent(page.getActivity(), GalleryActivity.class);
			intent.putExtra("urls", bigPics);
			page.startActivity(intent);
		}
	}
}
