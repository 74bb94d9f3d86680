/*
 * Stand-in for the classified-ads site the app reads, which no longer exists. It builds listing
 * pages (summary, full and gallery layouts, paged by "page=N") and ad pages from ads.tsv next to
 * this class, in the markup PostingParser and AdPageParser read. The app reaches it as an HTTP
 * proxy (http.proxyHost/http.proxyPort), so requests are routed by host and path:
 *   http://<domain>/en-un/<category code>/?[page=N]&layout=..&keyword=..&priceMin=..&priceMax=..
 *       &bedrooms=..&petsAccepted=Cats+Ok&petsAccepted=Dogs+Ok   listing
 *   http://<domain>/en-un/<category code>/<id>                       ad page
 *   http://<domain>/imager/...                                       generated PNG
 * Anything else gets a plain 200.
 */
package com.pelbeza.welvelio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

public class AdSiteServer {

    /**
     * Ads per listing page: page N holds matches (N-1)*4 to N*4-1, so 9 matches give pages of 4, 4
     * and 1.
     */
    private static final int PAGE_SIZE = 4;

    /**
     * Keyed by domain and looked up with the request's host; a later "site" row with the same
     * domain replaces the earlier one.
     */
    private final Map<String, Site> sites = new HashMap<String, Site>();
    /**
     * Sorted newest first by the constructor; listing and find both scan it in that order.
     */
    private final List<Ad> ads = new ArrayList<Ad>();
    private HttpServer server;

    private static class Site {
        /**
         * offset is appended to "GMT" to form the time zone used for dates; a state of "403" or
         * "blocked" switches respond to an error page, and any other state serves normally.
         */
        String domain, offset, state, name;
    }

    private static class Ad {
        /**
         * pets is matched by substring against "cats" or "dogs", "-" means no pets, and commas
         * separate entries when shown on the ad page.
         */
        String id, domain, code, pets, location, status, title, body;
        long posted;
        int price, bedrooms, images;
    }

    /**
     * Reads ads.tsv from this class's package as tab-separated rows: blank lines and lines
     * starting with "#" are skipped, "site" rows need 5 fields, and every other row is an ad
     * needing 13, whose first field is not read.
     */
    public AdSiteServer() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(
                AdSiteServer.class.getResourceAsStream("ads.tsv"), "UTF-8"));
        long now = System.currentTimeMillis();
        String line;
        while ((line = in.readLine()) != null) {
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            String[] f = line.split("\t");
            if (f[0].equals("site")) {
                Site site = new Site();
                site.domain = f[1];
                site.offset = f[2];
                site.state = f[3];
                site.name = f[4];
                sites.put(site.domain, site);
            } else {
                Ad ad = new Ad();
                ad.id = f[1];
                ad.domain = f[2];
                ad.code = f[3];
                // Field 4 is an age in hours, so a value of 5 sets posted to 18,000,000 ms before
                // the file was loaded; dates therefore move with each start.
                ad.posted = now - Long.parseLong(f[4]) * 3600000L;
                ad.price = Integer.parseInt(f[5]);
                ad.bedrooms = Integer.parseInt(f[6]);
                ad.pets = f[7];
                ad.images = Integer.parseInt(f[8]);
                ad.location = f[9];
                ad.status = f[10];
                ad.title = f[11];
                ad.body = f[12];
                ads.add(ad);
            }
        }
        in.close();
        // newest first, as the listings show them
        Collections.sort(ads, new Comparator<Ad>() {
            @Override
            public int compare(Ad a, Ad b) {
                // Arguments are reversed so larger times, the newer ads, come first; the sort is
                // stable, so equal times keep file order.
                return Long.compare(b.posted, a.posted);
            }
        });
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free one. Returns the bound port. */
    public int start(int port) throws IOException {
        // Bound to loopback only; a backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                respond(exchange);
            }
        });
        server.start();
        // Reports the port actually bound, which differs from the argument when 0 was passed.
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = new AdSiteServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Ad site stand-in listening as HTTP proxy on 127.0.0.1:" + port);
    }

    private void respond(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        // A proxied request carries an absolute URI with its host; a direct request has only a
        // path, so the Host header is used with any ":port" cut off.
        String host = uri.getHost() != null ? uri.getHost()
                : exchange.getRequestHeaders().getFirst("Host").split(":")[0];
        // split drops trailing empty strings, so "/en-un/abc/" gives ["", "en-un", "abc"] (length
        // 3, a listing) and "/en-un/abc/17" gives length 4 (an ad).
        String[] path = uri.getPath().split("/");
        Site site = sites.get(host);
        int status = 200;
        String type = "text/html; charset=utf-8";
        byte[] body;
        Ad ad;
        // Checks run in this order, so an unknown host always gets "ok" and a 403 or blocked site
        // refuses images and ads as well as listings.
        if (site == null) {
            type = "text/plain";
            body = "ok".getBytes("UTF-8");
        } else if (site.state.equals("403")) {
            status = 403;
            body = page("Forbidden", "<h1>403 Forbidden</h1>");
        } else if (site.state.equals("blocked")) {
            // Unlike the 403 case, the blocked page is sent with status 200; only its markup
            // carries the error.
            body = page("Blocked", "<p class=\"error\">This IP has been automatically blocked.</p>");
        } else if (path.length > 1 && path[1].equals("imager")) {
            type = "image/png";
            // The seed is the path's hash, so one image URL always gives the same colour.
            body = png(uri.getPath().hashCode());
        } else if (path.length == 3 && path[1].equals("en-un")) {
            body = listing(site, path[2], uri.getRawQuery());
        } else if (path.length == 4 && path[1].equals("en-un") && (ad = find(site, path[2], path[3])) != null) {
            body = adPage(site, ad);
        } else {
            type = "text/plain";
            body = "ok".getBytes("UTF-8");
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // The body length is sent as the content length, and headers must be sent before the body
        // stream is written.
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /**
     * The domain must match too, so the same id and code under another site is not found.
     */
    private Ad find(Site site, String code, String id) {
        for (Ad ad : ads)
            if (ad.domain.equals(site.domain) && ad.code.equals(code) && ad.id.equals(id))
                return ad;
        return null;
    }

    private byte[] listing(Site site, String code, String rawQuery) throws IOException {
        Map<String, List<String>> params = new HashMap<String, List<String>>();
        if (rawQuery != null) {
            // Pairs without "=" are skipped; keys stay raw while values are URL-decoded, so
            // "Cats+Ok" becomes "Cats Ok", and repeated keys keep every value in order.
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0)
                    continue;
                String key = pair.substring(0, eq);
                if (!params.containsKey(key))
                    params.put(key, new ArrayList<String>());
                params.get(key).add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String layout = first(params, "layout", "summary");
        String keyword = first(params, "keyword", "").toLowerCase(Locale.US);
        // A bound of 0 or less means no bound on that side.
        double priceMin = Double.parseDouble(first(params, "priceMin", "0"));
        double priceMax = Double.parseDouble(first(params, "priceMax", "0"));
        int bedrooms = Integer.parseInt(first(params, "bedrooms", "0"));
        int pageNum = Integer.parseInt(first(params, "page", "1"));
        List<String> pets = params.containsKey("petsAccepted") ? params.get("petsAccepted") : new ArrayList<String>();

        List<Ad> found = new ArrayList<Ad>();
        for (Ad ad : ads) {
            // Once priceMax is set, ads with price 0 drop out; with priceMax 1500, prices 1200 is
            // kept while 0 and 1600 are not.
            boolean match = ad.domain.equals(site.domain) && ad.code.equals(code)
                    && (priceMin <= 0 || ad.price >= priceMin)
                    && (priceMax <= 0 || ad.price > 0 && ad.price <= priceMax)
                    && ad.bedrooms >= bedrooms;
            // An empty keyword splits to one empty word, which every text contains, so no keyword
            // means no filter; several words must all appear.
            for (String word : keyword.split(" "))
                match &= (ad.title + " " + ad.body).toLowerCase(Locale.US).contains(word);
            // "Cats Ok" asks for "cats", "Dogs Ok" for "dogs"
            for (String pet : pets)
                match &= ad.pets.contains(pet.split(" ")[0].toLowerCase(Locale.US));
            if (match)
                found.add(ad);
        }
        // Both ends are clamped to the match count, so with 9 matches page 3 covers 8 to 9 and
        // page 4 is empty.
        int from = Math.min((pageNum - 1) * PAGE_SIZE, found.size());
        int to = Math.min(from + PAGE_SIZE, found.size());
        String next = "";
        if (to < found.size()) {
            // Drops the old page parameter with its leading "&": "layout=full&page=2" becomes
            // "layout=full", giving a next link ending "?layout=full&page=3".
            String kept = rawQuery == null ? "" : rawQuery.replaceAll("(^|&)page=\\d+", "");
            // Escaped because it goes into an href, turning each "&" into "&amp;".
            next = esc("http://" + site.domain + "/en-un/" + code + "/?" + kept + "&page=" + (pageNum + 1));
        }

        StringBuilder sb = new StringBuilder();
        if (layout.equals("full")) {
            sb.append("<div id=\"c\"><div class=\"metaFieldLabel\">Sort by: newest</div>\n");
            for (Ad ad : found.subList(from, to)) {
                sb.append("<div id=\"postingTitle\"><a href=\"").append(adUrl(ad)).append("\">")
                        .append(esc(label(ad))).append("</a></div>\n")
                        .append("<div class=\"adInfo\">Posted: ")
                        .append(date("EEEE, MMMM d, yyyy h:mm a", site, ad.posted)).append("</div>\n");
                // PostingParser reads the image and the location from the one block after adInfo
                sb.append("<div class=\"posting\"").append(ad.images > 0 ? " id=\"viewAdPhotoLayout\">" : ">");
                if (ad.images > 0)
                    sb.append("<img src=\"").append(imageUrl(ad, 1)).append("\">");
                sb.append("<div style=\"padding-left:2em;\">Location: ").append(esc(ad.location)).append("</div></div>\n");
            }
            sb.append("<div class=\"paginationWrapper\"><div id=\"nextPageLink\">");
            if (!next.isEmpty())
                sb.append("<a href=\"").append(next).append("\">Next</a>");
            sb.append("</div></div><!-- pagination wrapper -->\n</div>\n");
            return page(site.name, sb.toString());
        } else if (layout.equals("gallery")) {
            sb.append("<h2><span class=\"city\">").append(esc(site.name)).append("</span></h2>\n")
                    .append("<div id=\"c\"><div class=\"metaFieldLabel\">Sort by: newest</div>\n");
            for (Ad ad : found.subList(from, to)) {
                sb.append("<div class=\"cat gallery\"><div class=\"galleryImgCont\">");
                if (ad.images > 0)
                    sb.append("<a href=\"").append(adUrl(ad)).append("\"><img src=\"")
                            .append(imageUrl(ad, 1)).append("\"></a>");
                sb.append("</div><div class=\"galleryHeader\"><a href=\"").append(adUrl(ad)).append("\">")
                        .append(esc(label(ad))).append("</a></div><div class=\"galleryPosted\">Posted: ")
                        .append(date("EEE. MMM. dd, h:mm a", site, ad.posted)).append("</div></div>\n");
            }
            sb.append("<div class=\"paginationWrapper\">");
            if (!next.isEmpty())
                sb.append("<a class=\"pagination next\" href=\"").append(next).append("\">Next</a>");
            sb.append("</div></div><!-- pagination wrapper -->\n</div>\n");
            return page(site.name, sb.toString());
        }
        // summary: ads grouped under their day; the popup div ends the listing block
        String day = null;
        for (Ad ad : found.subList(from, to)) {
            // Days are taken in the site's time zone; since ads run newest first, one date header
            // covers a run of same-day ads.
            String adDay = date("EEE. MMM. dd", site, ad.posted);
            if (!adDay.equals(day))
                sb.append("<div class=\"date\">").append(adDay).append("</div>\n");
            day = adDay;
            // Cut to 100 characters before escaping, so the "..." cut never splits an entity.
            String summary = ad.body.length() > 100 ? ad.body.substring(0, 100) + "..." : ad.body;
            sb.append("<div class=\"cat summary\"><span class=\"summaryHeader\"><a href=\"").append(adUrl(ad))
                    .append("\">").append(esc(label(ad))).append("</a></span> <span class=\"summaryText\">")
                    .append(esc(summary)).append("</span>");
            if (ad.images > 0)
                sb.append(" <a class=\"summaryImage\" href=\"").append(adUrl(ad)).append("\"><img src=\"")
                        .append(imageUrl(ad, 1)).append("\"></a>");
            sb.append(" <span class=\"resultsRegionLabel\">(").append(esc(ad.location)).append(")</span></div>\n");
        }
        sb.append("<div class=\"paginationWrapper\">");
        if (!next.isEmpty())
            sb.append("<a class=\"pagination next\" href=\"").append(next).append("\">Next</a>");
        sb.append("</div>\n<div id=\"summaryImgPopup\"></div>\n");
        return page(site.name, sb.toString());
    }

    private byte[] adPage(Site site, Ad ad) throws IOException {
        // A removed ad still returns 200, with only the notice in place of the posting.
        if (ad.status.equals("removed"))
            return page(ad.title, "<p class=\"notice\">This posting has been flagged for removal.</p>");
        String url = adUrl(ad);
        StringBuilder sb = new StringBuilder();
        sb.append("<div class=\"mainBody\"><div class=\"posting\">\n<div id=\"postingTitle\"><h1>")
                .append(esc(label(ad))).append("</h1></div>\n<div class=\"adInfo\">Posted: ")
                .append(date("EEEE, MMMM d, yyyy h:mm a", site, ad.posted)).append("</div>\n")
                .append("<p class=\"replyDisplay\"><a href=\"").append(url).append("/reply\">Reply by email</a></p>\n")
                .append("<div class=\"postingBody\">").append(esc(ad.body));
        if (ad.price > 0)
            sb.append("<br>Price: $").append(ad.price);
        if (ad.bedrooms > 0)
            sb.append("<br>Bedrooms: ").append(ad.bedrooms);
        if (!ad.pets.equals("-"))
            sb.append("<br>Pets ok: ").append(ad.pets.replace(",", ", "));
        sb.append("</div>\n<div style=\"padding-left:2em;\">Location: ").append(esc(ad.location)).append("</div>\n");
        if (ad.images > 0) {
            sb.append("<ul id=\"viewAdPhotoLayout\">");
            // Images are numbered from 1 to the ad's count, matching the n that imageUrl puts in
            // each path.
            for (int i = 1; i <= ad.images; i++)
                sb.append("<li><img src=\"").append(imageUrl(ad, i)).append("\"></li>");
            sb.append("</ul>\n");
        }
        sb.append("<a id=\"reportAdButton\" href=\"").append(url).append("/report\">Report Ad</a>\n")
                .append("</div> <!-- .posting -->\n</div>\n");
        return page(ad.title, sb.toString());
    }

    private static String first(Map<String, List<String>> params, String key, String missing) {
        // Only the first value of a repeated key is used.
        return params.containsKey(key) ? params.get(key).get(0) : missing;
    }

    private static String adUrl(Ad ad) {
        return "http://" + ad.domain + "/en-un/" + ad.code + "/" + ad.id;
    }

    private static String imageUrl(Ad ad, int n) {
        return "http://" + ad.domain + "/imager/u/medium/" + ad.id + "/" + n + ".png";
    }

    private static String label(Ad ad) {
        // A title "Loft" at price 1200 gives "Loft - $1200"; price 0 leaves the title alone.
        return ad.price > 0 ? ad.title + " - $" + ad.price : ad.title;
    }

    private static String date(String pattern, Site site, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // TimeZone.getTimeZone falls back to GMT when the id cannot be parsed.
        format.setTimeZone(TimeZone.getTimeZone("GMT" + site.offset));
        return format.format(new Date(time));
    }

    private static String esc(String text) {
        // "&" is replaced first so the entities added after it are not escaped a second time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] page(String title, String content) throws IOException {
        // Only the title is escaped here; content goes in as given, its callers having escaped
        // their own text.
        return ("<!DOCTYPE html>\n<html><head><title>" + esc(title) + "</title>\n"
                + "<style type=\"text/css\" media=\"screen\">body{font-family:sans-serif}</style>\n"
                + "</head><body>\n" + content + "</body></html>\n").getBytes("UTF-8");
    }

    /** A small one-colour PNG whose colour follows the seed, so images of different URLs differ. */
    private static byte[] png(int seed) throws IOException {
        // Each of the 160 by 120 pixels gets the seed's low 24 bits as its RGB colour.
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++)
            for (int x = 0; x < 160; x++)
                image.setRGB(x, y, seed & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
