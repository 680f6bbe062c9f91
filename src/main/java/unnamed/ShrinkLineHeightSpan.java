/*
 * A line-height span that moves each spanned line's bottom and descent up by 15 pixels, which
 * narrows the gap below the text. For example, a descent of 20 becomes 5.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class ShrinkLineHeightSpan implements LineHeightSpan {

	private ShrinkLineHeightSpan() {
	}

	// the argument is not used
	public ShrinkLineHeightSpan(PhoneLinkSpan span) {
		this();
	}

	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
		fm.bottom -= 15;
		fm.descent -= 15;
	}

}
