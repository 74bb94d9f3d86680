/*
 * Reads whole text content either from an app asset or over HTTP, returning it as one string, or
 * null on failure. setContext must be called before readAsset, which opens assets through the
 * stored context; fetchUrl needs no context. Both read line by line and concatenate, so line
 * breaks are dropped.
 */
package com.pelbeza.common;

import android.content.Context;
import android.util.Log;

import com.welvelio.android.text.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class TextFetcher
{
	private static final String TAG = TextFetcher.class.getSimpleName();
	/**
	 * Static, so it lasts as long as the class; with none set, readAsset hits a
	 * NullPointerException, logs it and returns null.
	 */
	private static Context appContext = null;
	
	public static void setContext(Context context) {
		appContext = context;
	}
	
	public static String readAsset(String urlDesc) {

		String line = null;

		BufferedReader reader = null;

		try {

			reader = new BufferedReader(new InputStreamReader(appContext.getAssets().open(urlDesc)));

			StringBuilder builder = new StringBuilder();
			// readLine strips line terminators, so an asset with "a" and "b" on two lines comes
			// back as "ab".
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}

			line = builder.toString();
		} catch (NullPointerException npe) {
			Logger.error(TAG, "Error: NullPointerException (Context empty) ", npe.getMessage());
			npe.printStackTrace();
			line = null;
		} catch (UnknownHostException uhe) {
			Logger.error(TAG, "Error: UnknownHostException ", uhe.getMessage());
			line = null;
		} catch (MalformedURLException mue) {
			Logger.error(TAG, "Error: MalformedURLException ", mue.getMessage());
			line = null;
		} catch (IOException ioe) {
			Logger.error(TAG, "Error: IOException", ioe.getMessage());
			line = null;
		} finally {
			// A failure to close is ignored so it cannot replace the result already computed.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
				}
			}
		}

		return line;
	}
		
	public static String fetchUrl(String urlDesc) {

		String line = null;
		HttpURLConnection urlConnection = null;
		BufferedReader reader = null;

		try {
			URL url = new URL(urlDesc);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.116 Safari/537.36");
			// Any status other than 200 ends the call early; the finally block still disconnects.
			if (HttpURLConnection.HTTP_OK != urlConnection.getResponseCode()) {
				if (urlConnection.getResponseCode() == 403) {
					Log.w(TAG, "Bad response [" + urlConnection.getResponseCode() + "] from (" + urlDesc + ")");
					// A 403 is reported as the string "403" rather than null, so callers must
					// check for it before treating the result as content.
					return "403";
				} else {
					Log.w(TAG, "Bad response [" + urlConnection.getResponseCode() + "] from (" + urlDesc + ")");
					return null;
				}
			}

			// Reading starts only after a 200 response, so an error body is never returned.
			reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
			StringBuilder builder = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}

			line = builder.toString();

		} catch (UnknownHostException uhe) {
			Logger.error(TAG, "Error: UnknownHostException", uhe.getMessage());
			line = null;
		} catch (MalformedURLException mue) {
			Logger.error(TAG, "Error: MalformedURLException", mue.getMessage());
			line = null;
		} catch (IOException ioe) {
			Logger.error(TAG, "Error: IOException", ioe.getMessage());
			line = null;
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioe) {
				}
			}
		}

		return line;
	}}
