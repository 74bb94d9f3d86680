package com.pelbeza.welvelio.model;

/**
 * This class builds and sequences page urls
 */
public final class PageUrlBuilder {

    private static final String TAG = PageUrlBuilder.class.getSimpleName();

    private static final String EOF_TOKEN = "EOF";

    String currentUrl = "";

    String nextPage = null;

    private String baseUrl;

    private final LocationCategory location;

    private SearchFilter.FilterSummary filter;

    void reset(){
        currentUrl = "";
        nextPage = null;
    }

    PageUrlBuilder(LocationCategory location, SearchFilter.FilterSummary filter){
        this.location = location;
        this.filter = filter;
        this.baseUrl = buildBaseUrl(this.location.getCityCode());
    }

    public String getTimezone(){
        return location.getTimezone();
    }

    public String getDateFormat(){
        return location.getDateFormat();
    }

    /**
     * Returns the filter's subtitle, which holds the listing layout.
     */
    public String getLayout(){
        return filter.subtitle;
    }

    public String getCurrentUrl(){
        return currentUrl;
    }

    /**
     * Returns the "EOF" marker unchanged. Otherwise, with category "c", nextPage "p2" and filter
     * title "&t" the result is baseUrl + "c/?p2&t"; with nextPage null it is baseUrl + "c/?&t".
     */
    public String getNextUrl(){
        return EOF_TOKEN.equals(nextPage) ? EOF_TOKEN : buildPageUrl(nextPage);
    }

    private String buildPageUrl(String pageNum){
        if (pageNum != null)
            return baseUrl + location.getCategoryCode() + "/?" + pageNum + filter.title;
        else
            return baseUrl + location.getCategoryCode() + "/?" + filter.title;
    }

    private static String buildBaseUrl(String cityCode){
        return "http://" + cityCode + "/en-un/";
    }
}
