/*
 * Finds links in a Spannable and returns them as a list of Link records; it does not add spans
 * itself. linkify first strips any URLSpans already in the text. It then runs one finder for each
 * bit set in the mask: a regex pass through addMatches for web URLs and emails, libphonenumber for
 * phones, and WebView.findAddress for street addresses. Finally removeOverlaps sorts the links by
 * position and thins out links that overlap.
 */
package com.welvelio.android.text;

import android.annotation.TargetApi;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.webkit.WebView;

import com.google.i18n.phonenumbers.PhoneNumberMatch;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds web URLs, email addresses, phone numbers and map addresses in text
 * and returns them as links.
 */
public class Linkifier {

    /**
     * Bit field indicating that web URLs should be matched in linkify methods.
     */
    public static final int WEB_URLS = 0x01;

    /**
     * Bit field indicating that email addresses should be matched in linkify methods
     */
    public static final int EMAIL_ADDRESSES = 0x02;

    /**
     * Bit field indicating that phone numbers should be matched in linkify methods
     */
    public static final int PHONE_NUMBERS = 0x04;

    /**
     * Bit field indicating that street addresses should be matched in linkify methods
     */
    public static final int MAP_ADDRESSES = 0x08;

    /**
     * Bit mask indicating that all available patterns should be matched in  linkify methods
     */
    public static final int ALL = WEB_URLS | EMAIL_ADDRESSES | PHONE_NUMBERS | MAP_ADDRESSES;

    /**
     * A match passes minDigitsFilter once this many digits have been counted.
     */
    private static final int minDigits = 5;

    public interface LinkFilter {
        boolean accept(CharSequence s, int start, int end);
    }

    public interface TextTransform {
        String transform(Matcher m, String url);
    }

    public static final LinkFilter noAtPrefixFilter = new LinkFilter() {
        public final boolean accept(CharSequence s, int start, int end) {
            return start == 0 || s.charAt(start-1) != '@';
        }
    };

    public static final LinkFilter minDigitsFilter = new LinkFilter() {
        public final boolean accept(CharSequence s, int start, int end) {
            int digits = 0;
            // Returns as soon as the fifth digit is seen, without scanning the rest of the match.
            for (int i = start; i < end; i++) {
                if (Character.isDigit(s.charAt(i))) {
                    if (++digits >= minDigits) return true;
                }
            }
            return false;
        }
    };

    public static final TextTransform phoneNumberTransform = new TextTransform() {
        // Ignores the matched string and rebuilds the value from the matcher, keeping only digits
        // and '+'.
        public final String transform(Matcher matcher, String match) {
            return Patterns.digitsAndPlusOnly(matcher);
        }
    };

    /**
     * start is inclusive and end exclusive, both offsets into the scanned text; type holds one of
     * the bit constants above.
     */
    public static class Link {
        public String url;
        public int type;
        int start;
        int end;
    }

    public static final List<Linkifier.Link> linkify(Spannable text, int mask) {

        // A zero mask returns before any span is removed, so the text's existing links stay.
        if (mask == 0) return null;

        // Remove existing URLSpans from text
        URLSpan[] old = text.getSpans(0, text.length(), URLSpan.class);
        for (int i = old.length - 1; i >= 0; i--) {
            text.removeSpan(old[i]);
        }

        // Find link locations and types from regexes and system matching

        ArrayList<Link> links = new ArrayList<>();

        if ((mask & WEB_URLS) != 0) {
            addMatches(links, text, Patterns.WEB_URL, WEB_URLS,
                    new String[] { "http://", "https://", "rtsp://" }, noAtPrefixFilter, null);
        }

        if ((mask & EMAIL_ADDRESSES) != 0) {
            addMatches(links, text, Patterns.EMAIL_ADDRESS, EMAIL_ADDRESSES,
                    new String[]{ "mailto:" }, null, null);
        }

        if ((mask & PHONE_NUMBERS) != 0) {
            addPhoneNumbers(links, text);
        }

        if ((mask & MAP_ADDRESSES) != 0) {
            addMapAddresses(links, text);
        }

        // Weed out overlapping links

        removeOverlaps(links);

        // Callers get null, never an empty list, when nothing matched.
        return links.size() == 0 ? null : links;
    }

    private static final void addMatches(ArrayList<Link> links, Spannable text, Pattern pattern,
                                               int type, String[] schemes, LinkFilter filter, TextTransform transform) {

        final Matcher m = pattern.matcher(text);
        while (m.find()) {

            final int start = m.start();
            final int end = m.end();

            // The filter sees the whole text as well as the match bounds, so it can inspect the
            // characters around the match.
            if (filter != null && !filter.accept(text, start, end)) continue;

            Link link = new Link();
            link.url = applyScheme(m.group(0), schemes, m, transform);
            link.start = start;
            link.end = end;
            link.type = type;
            links.add(link);
        }
    }

    /*
    Needs API 21
     */
    @TargetApi(21)
    private static final void addPhoneNumbers(ArrayList<Link> links, Spannable text) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        // The default locale's country is the region used to read numbers written without an
        // international prefix.
        String country = Locale.getDefault().getCountry();

        // Offsets come from text.toString(), which have the same indices as the Spannable.
        for (PhoneNumberMatch phoneNumber : phoneNumberUtil.findNumbers(text.toString(), country, PhoneNumberUtil.Leniency.POSSIBLE, Long.MAX_VALUE)) {
            Link link = new Link();
            link.url = PhoneNumberUtils.normalizeNumber(phoneNumber.rawString());
            link.start = phoneNumber.start();
            link.end = phoneNumber.end();
            link.type = PHONE_NUMBERS;
            links.add(link);
        }
    }

    private static final void addMapAddresses(ArrayList<Link> links, Spannable text) {
        try {

            String content = text.toString();
            int previousAddressEnd = 0;

            while (true) {
                final String address = WebView.findAddress(content);

                if (address == null) {
                    break;
                } else {

                    // findAddress returns only the address string, so indexOf finds where it sits
                    // in the remaining content.
                    int start = content.indexOf(address);
                    if (start < 0) break;

                    Link link = new Link();
                    // Adds back what was cut off earlier. In "aaa ADDR1 bbb ADDR2", the first pass
                    // gives [4,9), previousAddressEnd becomes 9, and ADDR2 is found at 5 in the
                    // rest, giving [14,19).
                    link.start = start + previousAddressEnd;
                    link.end = start + address.length() + previousAddressEnd;

                    // Remove this address to ensure we can search for further addresses
                    content = content.substring(start + address.length());
                    previousAddressEnd += start + address.length();

                    String query;
                    try {
                        query = URLEncoder.encode(address, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // Skips this address only; content has already moved past it, so the loop
                        // goes on to the next one.
                        continue;
                    }
                    link.url = "geo:0,0?q=" + query;
                    link.type = MAP_ADDRESSES;
                    links.add(link);
                }
            }

        } catch (UnsupportedOperationException e) {
            // Address lookup is unsupported; stop searching.
        }
    }

    private static final void removeOverlaps(ArrayList<Link> links) {

        // Arrange the links in the order that they start; this will also be the final order.

        Collections.sort(links, new Comparator<Link>() {

            // Sorts by start, and on equal starts the longer link comes first, so a link that
            // starts at the same place as another and is contained in it ends up second.
            public int compare(Link a, Link b) {
                if (a.start < b.start) {
                    return -1;
                }

                if (a.start > b.start) {
                    return 1;
                }

                if (a.end < b.end) {
                    return 1;
                }

                if (a.end > b.end) {
                    return -1;
                }

                return 0;
            }

            @Override
            public final boolean equals(Object o) {
                return false;
            }
        });

        int len = links.size();
        int cur = 0;
        while (cur < len-1) {

            Link a = links.get(cur);
            Link b = links.get(cur + 1);
            int remove = -1;

            // Overlap test for neighbours only; because of the sort, a.start <= b.start always
            // holds.
            if (a.start <= b.start && a.end > b.start) {

                if (b.end <= a.end) {
                    remove = cur+1;
                } else if ((a.end - a.start) > (b.end - b.start)) {
                    remove = cur+1;
                } else if ((a.end - a.start) < (b.end - b.start)) {
                    remove = cur;
                } else {
                    // Overlapping links of equal length are both kept.
                    remove = -1;
                }

                if (remove != -1) {
                    links.remove(remove);
                    len--;
                    // cur is not advanced, so the link that now sits next in line is compared
                    // against the same index.
                    continue;
                }

            }

            cur++;
        }
    }

    private static final String applyScheme(String url, String[] schemes, Matcher matcher,
                                                   TextTransform transform) {
        if (transform != null) {
            url = transform.transform(matcher, url);
        }

        boolean hasPrefix = false;

        for (int i=0; i<schemes.length; i++) {
            if (url.regionMatches(true, 0, schemes[i], 0, schemes[i].length())) {
                hasPrefix=true;

                // Fix capitalization if necessary
                if (!url.regionMatches(false, 0, schemes[i], 0, schemes[i].length())) {
                    url = schemes[i] + url.substring(schemes[i].length());
                }

                break;
            }
        }

        if (!hasPrefix) {
            url = schemes[0] + url;
        }

        return url;
    }
}
