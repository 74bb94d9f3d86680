/*
 * Runs one search at a time over several result sources and reports partial and final results to a
 * listener on the main thread. search cancels any running task and its pending timeout, then
 * starts a SearchTask. The task loops over the sources, fetching each one's next URL with 500 ms
 * pauses, until every slot has a parsed result or is marked finished. A delayed message on
 * cancelHandler cancels the task after 20 s. Only that timeout sets deliverOnCancel, so a search
 * replaced by a new one is cancelled without calling the listener. Each search also fires a stats
 * request on a pool thread.
 */
package com.pelbeza.welvelio.backpage;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import com.pelbeza.common.TextFetcher;
import com.pelbeza.welvelio.model.PageUrlBuilder;

public class AdSearchLoader {

	public static class SearchResult {
		public List<Advert> adverts;
		public String label;
		public String query;
		public boolean failed = false;
	}

	public static interface ResultListener {
		void onResults(SearchResult[] results);
		void onProgress(SearchResult[] results);
		void onCancelled(SearchResult[] results);
	}

	private static AdSearchLoader instance = null;

	private SearchTask searchTask;

	/**
	 * Retrieve a single instance of this class.
	 */
	public static synchronized AdSearchLoader getInstance() {
		if (instance == null) {
			instance = new AdSearchLoader();
		}
		return instance;
	}

	public void search(PageUrlBuilder[] sources, ResultListener resultHandler) {
		// Clears the previous search's timeout so it cannot cancel the new task.
		cancelHandler.removeMessages(1);
		if (searchTask != null) {
			searchTask.cancel(true);
		}
		searchTask = new SearchTask(sources, resultHandler);
		searchTask.execute();

		pingStats();
	}

	private class SearchTask extends AsyncTask<Void, SearchResult[], SearchResult[]> {

		private final PageUrlBuilder[] sources;
		private final ResultListener listener;
		/**
		 * Counts sources that still have neither a result nor an end mark; the loop in
		 * doInBackground ends when this reaches zero.
		 */
		private int pendingCount = 0;
		private boolean deliverOnCancel = false;

		private SearchTask(PageUrlBuilder[] sources, ResultListener listener) {
			this.sources = sources;
			this.listener = listener;
			this.pendingCount = sources.length;
		}

		@Override
		protected void onPreExecute() {
			// After 20 s the timeout cancels the task and sends the partial results through
			// onCancelled.
			cancelHandler.sendEmptyMessageDelayed(1, 20000);
		}

		@Override
		protected SearchResult[] doInBackground(Void... params) {
			SearchResult[] results = new SearchResult[sources.length];
			// Marks a source as finished because it returned "EOF" or the site refused it. Such a
			// slot keeps a null result.
			boolean[] flags = new boolean[sources.length];
			while (!isCancelled() && pendingCount > 0) {
				for (int i = 0; i < sources.length; i++) {
					if (isCancelled()) {
						break;
					}
					// A slot is visited only while it has no result and is not finished. A fetch
					// that returns nothing, or a page that does not parse, leaves both unset, so
					// the source is asked for its next URL on the next pass.
					if (results[i] == null && !flags[i] && !flags[i]) {
						String html = null;
						String url = sources[i].getNextUrl();
						if ("EOF".equals(url)) {
							flags[i] = true;
							pendingCount--;
						} else {
							html = TextFetcher.fetchUrl(url);
						}
						if (isCancelled()) {
							break;
						}
						if (html != null) {
							if (html == "403" ||
									html.contains("This IP has been automatically blocked.")) {
								flags[i] = true;
								pendingCount--;
							} else {
								results[i] = PostingParser.parse(html, sources[i]);
								if (results[i] != null) {
									results[i].query = sources[i].getCurrentUrl();
									pendingCount--;
								}
							}
						}
					}
					// Progress goes out after every source visit, even a skipped one. It always
					// passes the same array object, so listeners see slots filled in place.
					publishProgress(results);
					if (!isCancelled() && pendingCount > 0) {
						try {
							// The pause follows each source in turn, so a pass over three sources
							// takes at least about 1.5 s.
							Thread.currentThread().sleep(500);
						} catch (InterruptedException ex) {

						}
					}
				}
				int complete = 0;
				for (boolean result: flags) {
					if (result) {
						complete++;
					}
				}
			}
			return results;
		}

		@Override
		protected void onProgressUpdate(SearchResult[]... progress) {
			listener.onProgress(progress[0]);
		}

		@Override
		protected void onPostExecute(SearchResult[] results) {
			// Removes the timeout once results are in, so it does not fire against this finished
			// task or a later one.
			cancelHandler.removeMessages(1);
			listener.onResults(results);
		}

		@Override
		protected void onCancelled(SearchResult[] results) {
			// AsyncTask calls this instead of onPostExecute after a cancel, passing the array that
			// doInBackground returned.
			if (deliverOnCancel) {
				listener.onCancelled(results);
			}
		}
	}

	/**
	 * Cancels a search that is still running when the timeout message arrives.
	 */
	private final Handler cancelHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The handler is created with the singleton and posts to that thread's Looper. The
			// check skips a task that is already cancelled.
			if (searchTask != null && !searchTask.isCancelled()) {
				searchTask.deliverOnCancel = true;
				searchTask.cancel(true);
			}
		}
	};

	private static final Runnable statPing = new Runnable() {
		@Override
		public void run() {
			try {
				HttpURLConnection connection = (HttpURLConnection) 
						new URL("http://stats.example/statcount").openConnection();
				// Only the connect wait is bounded. Asking for the response code forces the
				// request to be sent, and any error is dropped.
				connection.setConnectTimeout(1000);
				connection.getResponseCode();
			} catch (Exception ex) {
				// ignore
			}
		}
	};

	private static void pingStats() {
		// Off the main thread, where a network call is refused.
		AsyncTask.THREAD_POOL_EXECUTOR.execute(statPing);
	}

	private static String cacheKey(String url) {
		return "backpage/alabama.backpage_buyselltrade_full_bugged";
	}
}
