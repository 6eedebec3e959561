/*
 * Converts playback positions in milliseconds into time label text, and converts between positions
 * and seekbar values on a 0 to 100 scale.
 */
package dalrarel.vasstore;

/**
 * Time and seekbar conversions for the player screen.
 */
public class Utilities {

	/**
	 * Time label text: m:ss, or h:mm:ss when there are hours.
	 */
	public String milliSecondsToTimer(long milliseconds) {
		long hours = milliseconds / (1000 * 60 * 60);
		long minutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
		// For example, 3,723,000 ms gives 1 h, 2 min and 3 s, shown as "1:02:03", while 12,000 ms
		// has no hours and is shown as "0:12".
		long seconds = (milliseconds % (1000 * 60)) / 1000;
		if (hours > 0) {
			return String.format("%d:%02d:%02d", hours, minutes, seconds);
		}
		return String.format("%d:%02d", minutes, seconds);
	}

	/**
	 * Seekbar value, 0 to 100, for a position in the clip.
	 */
	public int getProgressPercentage(long currentDuration, long totalDuration) {
		// For example, 6100 of 12000 gives 50.83, truncated to 50; a zero total gives NaN or
		// infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
		double percentage = (double) currentDuration / totalDuration * 100;
		return (int) percentage;
	}

	/**
	 * Position in milliseconds for a seekbar value, 0 to 100.
	 */
	public int progressToTimer(int progress, int totalDuration) {
		// For example, progress 25 of 12000 ms gives 3000 ms.
		return (int) ((double) progress / 100 * totalDuration);
	}
}
