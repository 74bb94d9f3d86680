/*
 * Turns an ad page's HTML into AdExtras. parseAdExtras first cuts out the main body with a regex
 * and wraps it so Jsoup parses it as one fragment. It then uses CSS selectors to read the date,
 * the report and reply links, the body (with emails and phone numbers found by Linkifier), the
 * location and the photo URLs. A selector that matches nothing leaves its field null.
 * fetchPostingBody downloads a page and returns only the content of its posting_body div. Both
 * methods synchronize on the class, so only one parse or fetch runs at a time.
 */
package com.pelbeza.welvelio.backpage;

import android.text.SpannableString;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import com.pelbeza.common.TextFetcher;
import com.welvelio.android.text.Linkifier;

class AdPageParser {

	private static final String TAG = AdPageParser.class.getSimpleName();

	/**
	 * The reluctant group stops at the first closing div followed by the posting marker comment,
	 * and DOTALL lets the match span lines.
	 */
	private static final Pattern MAIN_BODY_PATTERN = Pattern.compile(
			"<div class=\"mainBody\">(.*?)</div> <!-- .posting -->", Pattern.DOTALL);
	private static final Pattern POSTING_BODY_PATTERN = Pattern.compile(
			"<div class=\"posting_body\">(.*?)</div>", Pattern.DOTALL);

	/**
	 * Returns the first capture group of the first match, or null for null html or no match.
	 */
	private static String extractGroup(String html, Pattern pattern) {
		if (html != null) {
			Matcher matcher = pattern.matcher(html);
			if (matcher.find()) {
				return matcher.group(1);
			}
		}
		return null;
	}

	/**
	 * Extract extras from an ad page.
	 */
	static synchronized AdExtras parseAdExtras(String html, String timezone, String dateFormat) {
		// Returns null when the main body is missing or anything throws. The timezone string is
		// appended to the date text, so dateFormat must end with a zone pattern that parses it.
		try {
			html = extractGroup(html, MAIN_BODY_PATTERN);
			if (html == null) {
				return null;
			}
			html = "<section>" + html + "</section>";
			AdExtras extras = new AdExtras();

			Document document = Jsoup.parse(html);
			// The site writes its dates in US English, whatever the phone's language.
			SimpleDateFormat df = new SimpleDateFormat(dateFormat, Locale.US);

			Elements elements = document.select("div.adInfo");
			if (elements.size() > 0) {
				// The "Posted:" label is dropped and the timezone appended. Text that fails to
				// parse leaves postedDate null without failing the whole parse.
				String datetimeText = elements.get(0).text()
						.replace("Posted:", "").trim() + timezone;
				try {
					extras.postedDate = df.parse(datetimeText);
				} catch (ParseException ex) {
					// ignore
				}
			}

			elements = document.select("a#reportAdButton");
			if (elements.size() > 0) {
				extras.reportUrl = elements.get(0).attr("href");
			}

			elements = document.select("p.replyDisplay a");
			if (elements.size() > 0) {
				extras.replyUrl = elements.get(0).attr("href");
			}

			elements = document.select("div.postingBody");
			if (elements.size() > 0) {
				extras.body = elements.get(0).html();
				// Contact links are searched in the plain text of every matched element, while
				// body keeps only the first element's markup.
				SpannableString spannable = new SpannableString(elements.text());
				List<Linkifier.Link> highlights = Linkifier.linkify(spannable, Linkifier.EMAIL_ADDRESSES | Linkifier.PHONE_NUMBERS);
				if (highlights != null) {
					List<String> emails = new ArrayList<String>();
					List<String> phones = new ArrayList<String>();
					for (Linkifier.Link highlight : highlights) {
						if (highlight.type == Linkifier.PHONE_NUMBERS) {
							phones.add(highlight.url);
						} else if (highlight.type == Linkifier.EMAIL_ADDRESSES) {
							emails.add(highlight.url);
						}
					}
					if (emails.size() > 0) {
						extras.emailLinks = emails.toArray(new String[emails.size()]);
					}
					if (phones.size() > 0) {
						extras.phoneNumbers = phones.toArray(new String[phones.size()]);
					}
				}
			}

			elements = document.select("div.posting div[style]");
			if (elements.size() > 0) {
				String location = elements.get(0).text();
				if (location.contains("Location:")) {
					// split keeps only the text between the first and second colon, so "Location:
					// a:b" gives "a".
					extras.location = location.split(":")[1].trim();
				}
			}

			elements = document.select("ul#viewAdPhotoLayout img");
			if (elements.size() > 0) {
				extras.imageUrls = new String[elements.size()];
				for (int i = 0; i < elements.size(); i++) {
					extras.imageUrls[i] = elements.get(i).attr("src");
				}
			}
			return extras;
		} catch (Exception ex) {

			// Any failure, including a date pattern that SimpleDateFormat rejects, ends in a null
			// return.
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * The argument is a URL despite its name. Returns null when the download fails or the pattern
	 * does not match.
	 */
	static synchronized String fetchPostingBody(String html) {
		html = TextFetcher.fetchUrl(html);
		return html != null ? extractGroup(html, POSTING_BODY_PATTERN) : null;
	}
}
