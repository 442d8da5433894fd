package com.valneno.android.app.marktplaats.domain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Comparator class to compare based on ad date
 *
 */
public class AdByDateComparator implements Comparator<Ad> {

	/**
	 * "dd MMM ''yy" is 11 characters, but '' prints as one quote, so a rendered date is 10, for
	 * example "05 Jan '13".
	 */
	private static final int DATEFORMATLENGTH = "dd MMM ''yy".length() - 1;

	@Override
	public int compare(Ad lhAd, Ad rhAd) {
		String lhDate = null;
		String rhDate = null;
		String lhSince = lhAd.getSince();
		String rhSince = rhAd.getSince();

		// Only the trailing 10 characters are used, so any leading text is skipped; null or
		// shorter values leave the date null.
		if (lhSince != null && lhSince.length() >= DATEFORMATLENGTH) {
			// Select last x characters (x is expected length of string 'dd MMM ''yy')
			lhDate = lhSince.substring(lhSince.length() - DATEFORMATLENGTH);
		}
		if (rhSince != null && rhSince.length() >= DATEFORMATLENGTH) {
			// Select last x characters (x is expected length of string 'dd MMM ''yy')
			rhDate = rhSince.substring(rhSince.length() - DATEFORMATLENGTH);
		}

		// Missing or unparsable dates become the current time, so those ads sort after every past
		// date.
		Date lhD = parseStringToDate(lhDate);
		Date rhD = parseStringToDate(rhDate);

		return lhD.compareTo(rhD);
	}

	/**
	 * Convert a string to date
	 * 
	 * @param toParse
	 *            string to convert (format 'dd MMM ''yy')
	 * @return if parameter not valid current date returned
	 */
	private Date parseStringToDate(String toParse) {
		// A new instance per call is needed because SimpleDateFormat is not thread-safe; month
		// names are English, as WebPageHelper writes them, whatever the phone's language.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM ''yy", Locale.US);
		Date date;

		if (toParse == null) {
			date = new Date();
		} else {
			try {
				date = simpleDateFormat.parse(toParse);
			} catch (ParseException e) {
				date = new Date();
			}
		}

		return date;
	}
}
