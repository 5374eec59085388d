package app.core;

import androidx.preference.Preference;

/**
 * Provides the summary shown for a preference.
 */
public interface PreferenceSummaryProvider {

	/**
	 * Returns the summary for the given preference.
	 */
	CharSequence summarize(Preference preference);
}
