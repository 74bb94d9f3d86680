/*
 * Screen with a sample button, plus a helper that downloads a fixed page as text over
 * HttpURLConnection. The button handler and fetchPage both lift the StrictMode thread policy
 * before doing their work. fetchPage returns the body on HTTP 200, the text "403" on a forbidden
 * response, and null on any other status or on an exception. UrlLoadingClient keeps link
 * navigation inside the WebView it serves.
 */
package com.pelbeza.welvelio;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ScreenFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelbeza.common.ImageCache;
import com.pelbeza.common.TextFetcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class WebViewFragment extends ScreenFragment {

  private static final String TAG = WebViewFragment.class.getSimpleName();
  private View rootView;

  @Override
  public void activateSupportActionBar(View actionBar) {
    ((TextView) actionBar.findViewById(R.id.actionbar_title)).setText("Webview");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.webscreen_container, container, false);
    // TextFetcher gets the activity context here, before the button can call fetchUrl.
    TextFetcher.setContext(getActivity());
    ImageCache.getInstance(getActivity());

    View sampleButton = view.findViewById(R.id.sample_button);
    sampleButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Turns off StrictMode checks for the thread handling the click before TextFetcher runs.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        TextFetcher.fetchUrl("");
      }
    });

    return view;
  }

  protected String fetchPage() {

    // permitAll turns off all StrictMode checks on the calling thread, so the blocking connection
    // below is not stopped by StrictMode.
    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

    StrictMode.setThreadPolicy(policy);

    BufferedReader reader = null;
    StringBuilder stringBuilder = new StringBuilder();
    HttpURLConnection con = null;

    String result = null;
    try {

      URL url = new URL("http://beijing.backpage.com/buyselltrade/?layout=full");
      con = (HttpURLConnection) url.openConnection();
      // Only the connect time is capped here; no read timeout is set.
      con.setConnectTimeout(5000);

      // Example: status 403 returns the text "403", 404 returns null, and only 200 goes on to read
      // the body.
      if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
        if (con.getResponseCode() == HttpURLConnection.HTTP_FORBIDDEN) {
          Log.w(TAG, "Bad response [" + con.getResponseCode() + "] from " + "(" + "http://beijing.backpage.com/buyselltrade/?layout=full" + ")");
          result = "403";
          return result;
        }

        Log.w(TAG, "Bad response [" + con.getResponseCode() + "] from " + "(" + "http://beijing.backpage.com/buyselltrade/?layout=full" + ")");
        return null;
      }

      reader = new BufferedReader(new InputStreamReader(con.getInputStream()));

      char[] cbuf = new char[1024];
      int num;
      // Reads in 1024-char chunks and appends only the num chars filled, since a read can fill
      // part of the buffer.
      while ((num = reader.read(cbuf)) != -1) {
        stringBuilder.append(cbuf, 0, num);
      }

      System.out.println(stringBuilder.toString());
      System.out.println("success");

    }
    catch (UnknownHostException e) {
      return null;
    }
    catch (MalformedURLException e) {
      return null;
    }
    catch (IOException e) {
      // Any other I/O error also returns null, after printing whatever had been read so far.
      System.out.println(".........log " + stringBuilder.toString());
      System.out.println("Error: IOException" + e.getMessage());
      e.printStackTrace();
      return null;
    }
    finally {
      // The finally block runs on every return above, so the connection is closed after success, a
      // bad status or an error alike; a failure while closing the reader is ignored.
      if (con != null) {
        con.disconnect();
      }
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
        }
      }
    }

    return stringBuilder.toString(); // for valid request
  }

  /**
   * loadUrl opens each clicked link in the same view, and returning true tells the WebView the URL
   * has been handled.
   */
  private class UrlLoadingClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

      view.loadUrl(url);

      return true;
    }
  }

}
