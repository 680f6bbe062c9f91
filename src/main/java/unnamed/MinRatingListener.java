/*
 * Rating bar listener for the comment page that keeps a minimum of one star. Any rating below 1.0,
 * including 0, is reset to 1.0.
 */
package unnamed;

import android.widget.RatingBar;

import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolCommentPage;

public class MinRatingListener implements RatingBar.OnRatingBarChangeListener {
	final CarpoolCommentPage page;

	public MinRatingListener(CarpoolCommentPage page) {
		this.page = page;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		if (rating < 1.0F) {
			ratingBar.setRating(1.0F);
		}
	}
}
