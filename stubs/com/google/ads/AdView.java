// Stand-in of the ad library's banner (no ad service is reachable here): a plain view that the
// layouts place; a load reports to its listener that no ad came.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Always reports NO_FILL without fetching, whereas the library's banner requests an ad.
	 */
	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}

	/** Releases the banner: its listener is told nothing more. */
	public void destroy() {
		listener = null;
	}
}
