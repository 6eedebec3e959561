// Stand-in of the ad library's request (no ad service is reachable here).
package com.google.ads;

public class AdRequest {
	/** Why no ad came. */
	public enum ErrorCode {
		/**
		 * Only NO_FILL here; the library also has other codes.
		 */
		NO_FILL
	}
}
