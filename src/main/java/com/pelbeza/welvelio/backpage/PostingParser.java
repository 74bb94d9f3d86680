/*
 * parse picks a parser from the builder's layout name. Each parser cuts one region out of the raw
 * HTML with a regex, parses that region with Jsoup, fills an Advert for each entry and stores the
 * "page=" part of the next-page link in result.label, or "EOF" when there is none. The summary
 * path depends on the static dateFormat that parse assigns just before it, so parseSummaryPage and
 * parseDate must be reached through parse. Inside a page parser any exception is printed and gives
 * a null result, the same as a page whose region is not found.
 */
package com.pelbeza.welvelio.backpage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.pelbeza.welvelio.backpage.AdSearchLoader.SearchResult;
import com.pelbeza.welvelio.model.PageUrlBuilder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Turns listing, gallery and full-page HTML into a SearchResult of Advert objects. Every entry
 * point is synchronized because the summary path shares the static dateFormat. Dates are read in
 * Locale.US, the site's language, whatever the phone's.
 */
class PostingParser {
    private static final String TAG = PostingParser.class.getSimpleName();
    /**
     * In the order of Date.getDay(), which returns 0 for Sunday, so it can index this array
     * directly.
     */
    private static final String[] DAY_NAMES = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };
    /**
     * The number of years, counting back from the starting year, that parseDate tries before it
     * gives up on matching the weekday.
     */
    private static final int    MAX_DAY_OFFSET = 5;
    /**
     * Assigned only by parse, on the summary path; parseDate reads it, so it must be set before
     * parseDate runs.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * The capture begins just after the opening style tag, which parseSummaryPage puts back.
     * DOTALL lets it span lines, and the lazy match stops at the first popup div.
     */
    private static final Pattern SUMMARY_PATTERN =  Pattern.compile(
        "<style type=\"text/css\" media=\"screen\">(.*?)<div id=\"summaryImgPopup\"",
        Pattern.DOTALL);
    private static final Pattern FULL_PATTERN =  Pattern.compile(
        "<div class=\"metaFieldLabel\"(.*?)</div><!-- pagination wrapper -->",
        Pattern.DOTALL);
    /**
     * Used when the pagination wrapper is absent; the region then ends at the sponsor label.
     */
    private static final Pattern FULL_SPONSOR_PATTERN =  Pattern.compile(
        "<div class=\"metaFieldLabel\"(.*?)<span class=\"sponsors\">sponsor:</span>",
        Pattern.DOTALL);
    private static final Pattern GALLERY_PATTERN =  Pattern.compile(
        "<div class=\"metaFieldLabel\"(.*?)</div><!-- pagination wrapper -->",
        Pattern.DOTALL);
    /**
     * Only the first city span in the page is captured.
     */
    private static final Pattern CITY_PATTERN =  Pattern.compile(
        "<span class=\"city\">(.*?)</span>",
        Pattern.DOTALL);

    /**
     * Returns group 1 of the first match, or null when html is null or nothing matches.
     */
    private static String extractGroup(String html, Pattern pattern) {
        if (html == null)
            return null;

        Matcher matcher = pattern.matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Tries the starting year and then up to four earlier ones, and returns the first parse whose
     * weekday matches the first three letters of the header. With year 2024 it tries 2024, 2023,
     * 2022, 2021 and 2020, and falls back to 2024 if none match. A header shorter than three
     * characters throws StringIndexOutOfBoundsException.
     */
    private static Date parseDate(String day, int year, String timezone) throws ParseException {
        for (int i=0;i<MAX_DAY_OFFSET;i++) {
            String dayStr = day.substring(0,3);
            Date xDate = dateFormat.parse(day + " " + (year-i) + timezone);

            if (DAY_NAMES[xDate.getDay()].equals(dayStr))
            return xDate;
        }

        // give up trying to match the day, simply set year
        return dateFormat.parse(day + " " + year + timezone);
    }

    /**
     * The builder's date-format string is expected to hold two ';'-separated patterns. Index 0
     * configures the summary date parser, and index 1 is passed on to each page parser. An unknown
     * layout returns null.
     */
    synchronized static SearchResult parse(String html, PageUrlBuilder urlBuilder) {
        // Needs at least two ';'-separated patterns; this call is outside any try, so with fewer
        // the indexing below throws to the caller.
        String[] dateFormats = urlBuilder.getDateFormat().split(";");

        SearchResult page = null;
        if (urlBuilder.getLayout().equals("summary")) {
            // A new formatter replaces the shared one on each summary parse.
            dateFormat = new SimpleDateFormat(dateFormats[0], Locale.US);
            page = parseSummaryPage(html, urlBuilder.getTimezone(), dateFormats[1]);
        } else if (urlBuilder.getLayout().equals("full")) {
            page = parseFullPage(html, urlBuilder.getTimezone(), dateFormats[1]);
        } else if (urlBuilder.getLayout().equals("gallery")) {
            page = parseGalleryPage(html, urlBuilder.getTimezone(), dateFormats[1]);
        }
        return page;
    }

    private synchronized static SearchResult parseSummaryPage(String html, String timezone, String dateFormat) {
        try {
            html = extractGroup(html, SUMMARY_PATTERN);
            if (html == null)
                return null;

            // Puts back the style tag that the pattern consumed.
            html =  "<style>" + html;
            Document doc = Jsoup.parse(html);

            // The year search starts from the current year.
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);

            Elements pageDates = doc.select("div.date");
            List<Advert> adverts = new ArrayList<>();
            for (Element pageDate : pageDates) {
                // If the header does not parse, date stays null for every advert under it and year
                // keeps its value.
                Date date = null;
                try {
                    // attempt to parse the date
                    date = parseDate(pageDate.text(), year, timezone);
                    cal.setTime(date);
                    // Later headers start their search from this header's year, so after a header
                    // resolves to the previous year the next header is not tried in the current
                    // year.
                    year = cal.get(Calendar.YEAR); // sync year to date
                } catch (ParseException ignore) {
                }
                Element ad = pageDate.nextElementSibling();
                // Adverts follow their date header as siblings until a non-advert element or the
                // end of the parent is reached.
                while (ad != null && ad.className().startsWith("cat summary")) {
                    Advert advert = new Advert();
                    advert.timezone = timezone;
                    advert.dateFormat = dateFormat;
                    advert.date = date;

                    Elements elements = ad.select("span.summaryHeader a");
                    if (elements.size() > 0) {
                        Element link = elements.get(0);
                        advert.pageUrl = link.attr("href");
                        advert.body = link.text();
                        advert.id = advert.pageUrl.split("/")[5];
                    }
                    elements = ad.select("span.summaryText");
                    if (elements.size() > 0)
                        advert.summary = elements.get(0).text();
                    elements = ad.select("a.summaryImage img");
                    if (elements.size() > 0)
                        advert.imageUrl = elements.get(0).attr("src");
                    elements = ad.select("span.resultsRegionLabel");
                    if (elements.size() > 0) {
                        String location = elements.get(0).text();
                        if (location != null)
                            advert.location = location.substring(1, location.length() - 1);
                    }

                    adverts.add(advert);
                    ad = ad.nextElementSibling();
                }
            }

            SearchResult result = new SearchResult();
            result.adverts = adverts;

            Elements elements = doc.select("a.pagination.next");
            if (elements.size() > 0) {
                // Keeps the last part that starts with "page=": "list?x=1&page=3" splits to
                // "list?x=1" and "page=3", giving "page=3".
                String[] pagination = elements.get(0).attr("href").split("&");
                for (String str : pagination) {
                    if (str.startsWith("page="))
                        result.label = str;
                }
            }
            // "EOF" marks that there is no next page.
            if (result.label == null)
                result.label = "EOF";

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private synchronized static SearchResult parseFullPage(String html, String timezone, String dateFormat) {
        try {
            // The region ends before the wrapper's closing tags, so two closing divs are added
            // back; the sponsor fallback is left open and Jsoup closes it. In both cases "<div "
            // reopens the tag the pattern consumed, without its class attribute.
            String content = extractGroup(html, FULL_PATTERN);
            if (content == null) {
                content = extractGroup(html, FULL_SPONSOR_PATTERN);

                if (content == null)
                    return null;
                content = "<div " + content;
            } else {
                content = "<div " + content + "</div></div>";
            }

            Document doc = Jsoup.parse(content);
            SimpleDateFormat dateFormatter;
            // When the configured format is exactly this string, full pages use a fixed two-digit
            // pattern with no am/pm marker; any other format is used as given.
            if (dateFormat.equals("EEEE, d MMMM yyyy, h:mm aZ"))
                dateFormatter = new SimpleDateFormat("EEEE, dd MMMM yyyy, hh:mmZ", Locale.US);
            else
                dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);

            List<Advert> adverts = new ArrayList<>();
            Elements blocks = doc.select("div#postingTitle");
            for (Element block : blocks) {
                Advert advert = new Advert();
                advert.timezone = timezone;
                advert.dateFormat = dateFormat;

                // Post-title and Advert page link
                Elements elements = block.select("a");
                if (elements.size() > 0) {
                    Element link = elements.get(0);
                    advert.pageUrl = link.attr("href");
                    advert.body = link.text();
                    advert.id = advert.pageUrl.split("/")[5];
                }

                // Advert posting date
                Element element = block.nextElementSibling();
                if (element.className().equals("adInfo")) {
                    // "Posted: X" becomes "X", and the timezone is appended to fill the trailing Z
                    // of the pattern.
                    String date = element.text().replace("Posted:", "").trim();
                    date = date + timezone;
                    try {
                        advert.date = dateFormatter.parse(date);
                    } catch (ParseException ignore) {
                    }
                }

                // Advert image url
                // Advert location
                while (true) {
                    // Walks forward to the first photo block or posting div and reads only that
                    // one element before breaking; running past the last sibling throws and the
                    // page comes back null.
                    element = element.nextElementSibling();
                    if (element.id().equals("viewAdPhotoLayout") || element.className().equals("posting")) {
                        if (element.id().equals("viewAdPhotoLayout")) {
                            Elements imgElements = element.getElementsByTag("img");
                            if (imgElements.size() > 0)
                                advert.imageUrl = imgElements.get(0).attr("src");
                        }
                        if (element.className().equals("posting")) {
                            Elements locElements = element.select("div[style^=padding]");
                            if (locElements.size() > 0) {
                                String locationInfo = locElements.get(0).text();
                                String[] loc = locationInfo.split(":");
                                // Takes the text after the last ':', so "Location: Downtown" gives
                                // "Downtown"; text with no colon is kept whole.
                                advert.location = loc[loc.length-1].trim();
                            }
                        }
                        break;
                    }
                }

                adverts.add(advert);
            }

            SearchResult result = new SearchResult();
            result.adverts = adverts;

            Elements elements = doc.select("div#nextPageLink a");
            if (elements.size() > 0) {
                String[] pagination = elements.get(0).attr("href").split("&");
                for (String str : pagination) {
                    if (str.startsWith("page="))
                        result.label = str;
                }
            }
            if (result.label == null)
                result.label = "EOF";

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private synchronized static SearchResult parseGalleryPage(String html, String timezone, String dateFormat) {
        try {
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            // one day past now; later posting dates belong to the previous year
            final long t1 = cal.getTimeInMillis() + 24*60*60*1000;

            String content = extractGroup(html, GALLERY_PATTERN);
            if (content == null)
                return null;
            // Same region rebuild as in the full-page parser.
            content = "<div " + content + "</div></div>";

            // Searched in the whole page, not the region; every advert on the page gets this city,
            // or null if the span is missing.
            String city = extractGroup(html, CITY_PATTERN);

            Document doc = Jsoup.parse(content);
            SimpleDateFormat dateFormatter;
            // The gallery date text has no year, so both patterns put the year just before the
            // zone, and it is appended below.
            if (dateFormat.equals("EEEE, d MMMM yyyy, h:mm aZ"))
                dateFormatter = new SimpleDateFormat("EEE. dd MMM., hh:mm yyyyZ", Locale.US);
            else
                dateFormatter = new SimpleDateFormat("EEE. MMM. dd, h:mm a yyyyZ", Locale.US);
            List<Advert> adverts = new ArrayList<>();
            Elements galleries = doc.select("div[class^=\"cat gallery\"]");
            for (Element ad : galleries) {
                Advert advert = new Advert();
                advert.timezone = timezone;
                advert.dateFormat = dateFormat;

                // Advert page link & title
                Elements elements = ad.select("div.galleryHeader a");
                if (elements.size() > 0) {
                    Element link = elements.get(0);
                    advert.pageUrl = link.attr("href");
                    advert.body = link.text();
                    advert.id = advert.pageUrl.split("/")[5];
                }
                // Advert date
                elements = ad.select("div.galleryPosted");
                if (elements.size() > 0) {
                    Element element = elements.get(0);
                    try {
                        String date = element.text().replace("Posted:", "");
                        date = date.trim() + " ";
                        // The trailing space sets the appended year apart from the date text. Run
                        // on January 2, a posting from December 30 first parses into the current
                        // year, almost a year ahead and past t1, so it is parsed again with
                        // year-1.
                        advert.date = dateFormatter.parse(date + year + timezone);

                        // handle new year discrepancies...
                        if (advert.date.getTime() > t1)
                            advert.date = dateFormatter.parse(date + (year-1) + timezone);
                    } catch (ParseException ignore) {
                    }
                }
                // Advert image url
                elements = ad.select("div.galleryImgCont img");
                if (elements.size() > 0)
                    advert.imageUrl = elements.get(0).attr("src");

                advert.location = city;

                adverts.add(advert);
            }

            SearchResult result = new SearchResult();
            result.adverts = adverts;

            // Matches only an exact class value of "pagination next".
            Elements elements = doc.select("a[class=\"pagination next\"]");
            if (elements.size() > 0) {
                String[] pagination = elements.get(0).attr("href").split("&");
                for (String str : pagination) {
                    if (str.startsWith("page="))
                        result.label = str;
                }
            }
            if (result.label == null)
                result.label = "EOF";

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
