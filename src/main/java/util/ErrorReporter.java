/*
 * Turns a millisecond count into clock text, cutting it to whole seconds and adding an hours field
 * from 3600 seconds on.
 */
package util;

import java.util.Locale;

/** Formats recording durations. */
public final class ErrorReporter {
    /** "mm:ss" below an hour, "h:mm:ss" from one hour; a negative duration shows as zero. */
    public static String formatDuration(long millis) {
        // Integer division drops the remainder, so 59 999 ms gives 59 s.
        long seconds = Math.max(0L, millis) / 1000;
        return seconds >= 3600
                ? String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
