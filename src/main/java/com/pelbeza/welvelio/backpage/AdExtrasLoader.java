/*
 * Fetches an ad's extras on a small scheduled pool and hands the result back, through a Handler,
 * to the thread that made the request. requestExtras wraps the listener in a Handler and schedules
 * an ExtrasFetcher. schedule starts each run at least 500 ms after the previous one, with the
 * spacing shared across all requests through nextRequestTime. A fetcher reschedules itself through
 * retry until it succeeds, finds the ad removed or blocked, or has used its attempts, and then
 * posts an AdExtras that carries an error status when nothing usable came back.
 */
package com.pelbeza.welvelio.backpage;

import android.os.Handler;
import android.os.Message;

import com.pelbeza.common.TextFetcher;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AdExtrasLoader {

	private static final byte MAX_PENDING = 3;
	private static final int MAX_ATTEMPTS = 3;
	/**
	 * Creating the instance constructs a Handler, so the first getInstance call must come from a
	 * thread with a Looper.
	 */
	private static AdExtrasLoader instance = null;

	private long nextRequestTime;
	private final Handler mainHandler;
	private ScheduledExecutorService scheduler;

	public static interface ExtrasListener {
		void onLoaded(Advert advert);
		void onFailure();
	}

	public static synchronized AdExtrasLoader getInstance() {
		if (instance == null) {
			instance = new AdExtrasLoader();
		}
		return instance;
	}

	AdExtrasLoader() {
		nextRequestTime = System.currentTimeMillis();
		mainHandler = new Handler();
		scheduler = Executors.newScheduledThreadPool(MAX_PENDING);
	}

	public void requestExtras(Advert advert, ExtrasListener listener) {
		fetchExtras(advert, listener);
	}

	private void fetchExtras(final Advert advert, final ExtrasListener resultHandler) {
		// This Handler is created on the caller's thread, so onLoaded and onFailure run there. The
		// fetcher only sends a non-null AdExtras, so for a non-null advert, errors reach onLoaded
		// as a nonzero status.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (resultHandler != null) {
					if (advert != null && msg.obj != null) {
						advert.setExtras((AdExtras) msg.obj);
						resultHandler.onLoaded(advert);
					} else {
						resultHandler.onFailure();
					}
				}
			}
		};
		schedule(new ExtrasFetcher(handler, advert));
	}

	// Requests are spaced at least 500 ms apart; retries on pool threads call this too.
	private synchronized void schedule(Runnable runnable) {
		long currentTime = System.currentTimeMillis();
		// Example: if the last slot is at 1000 and now is 1200, the delay is 1000-1200+500 = 300
		// ms and the slot moves to 1500. If now is 2000, the delay clamps to 0 and the slot
		// becomes 2000.
		long requestTime = nextRequestTime - currentTime + 500;
		if (requestTime < 0) {
			requestTime = 0;
		}
		nextRequestTime = currentTime + requestTime;
		scheduler.schedule(runnable, requestTime, TimeUnit.MILLISECONDS);
	}

	/**
	 * With MAX_ATTEMPTS of 3, a failing fetcher runs four times: attempts goes 0, 1, 2, 3, and the
	 * run that sees 3 posts its result.
	 */
	private void retry(ExtrasFetcher fetcher) {
		if (fetcher.attempts < MAX_ATTEMPTS) {
			fetcher.attempts++;
			schedule(fetcher);
		}
	}

	private class ExtrasFetcher implements Runnable {

		private byte attempts = 0;
		private int errorStatus = 0;
		private final Advert advert;
		private final Handler resultHandler;

		ExtrasFetcher(Handler resultHandler, Advert advert) {
			this.advert = advert;
			this.resultHandler = resultHandler;
		}

		@Override
		public void run() {
			String html;
			AdExtras extras = advert.getExtras();
			// Extras from an earlier run that ended blocked, unparsed or unanswered are dropped so
			// the page is fetched again. Good extras and the removed status are kept.
			if (extras != null && extras.status > AdExtras.STATUS_REMOVED) {
				extras = null;
			}
			if (extras == null) {
				html = TextFetcher.fetchUrl(advert.getPageUrl());
				if (html != null && html != "403") {
					extras = AdPageParser.parseAdExtras(html, advert.getTimezone(), advert.getDateFormat());
				}
			} else {
				html = null;
			}
			if (extras != null) {
				// Setting attempts to MAX_ATTEMPTS marks the result as final, so the check below
				// posts it instead of retrying.
				if (extras.redirectUrl == null) {
					extras.flags = 1;
					attempts = MAX_ATTEMPTS;
				} else if (extras.redirectUrl != null) {
					String url = extras.redirectUrl;
					html = AdPageParser.fetchPostingBody(url);
					if (html != null) {
						extras.body = html;
						extras.flags = 1;
						attempts = MAX_ATTEMPTS;
					}
				}
			} else {
				// Reached when nothing was parsed. With no page text the run counts as unanswered;
				// otherwise the page text decides between a final removed or blocked result and a
				// retry.
				if (html == null) {
					errorStatus = AdExtras.STATUS_NO_RESPONSE;
				} else {
					if (html.contains("This posting has been flagged for removal")) {
						extras = new AdExtras();
						extras.status = AdExtras.STATUS_REMOVED;
						extras.flags = 1;
						attempts = MAX_ATTEMPTS;
					} else if (html == "403" ||
							html.contains("This IP has been automatically blocked.")) {
						extras = new AdExtras();
						extras.status = AdExtras.STATUS_BLOCKED;
						attempts = MAX_ATTEMPTS;
					} else {
						errorStatus =  AdExtras.STATUS_PARSE_FAILED;
					}
				}
			}
			// errorStatus keeps the reason from the latest failed run and becomes the status of
			// the posted placeholder.
			if (attempts >= MAX_ATTEMPTS) {
				if (extras == null) {
					extras = new AdExtras();
					extras.status = errorStatus;
				}
				Message msg = Message.obtain();
				msg.obj = extras;
				resultHandler.sendMessage(msg);
			} else {
				retry(this);
			}
		}
	}

	private static String cacheKey(String url) {
		return "backpage/rifle-shop";
	}
}
