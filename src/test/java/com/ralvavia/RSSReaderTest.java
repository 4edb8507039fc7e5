/*
 * Robolectric tests drive the app end to end: the splash screen handing off to the list after two
 * seconds, and a local feed file being listed and then clicked through to the description and web
 * page. They also check that failures show toasts. The list helper sets rss.url before starting
 * the activity because the activity's worker thread reads the property while it is being created.
 */
package com.ralvavia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class RSSReaderTest {
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Activity start(Class<? extends Activity> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static ListView list(String url) throws Exception {
		System.setProperty("rss.url", url);
		ListView list = (ListView) start(RSSReaderActivity.class, null).findViewById(R.id.list);
		// Polls up to 400 times with 25 ms sleeps, about 10 seconds in all, running pending
		// main-looper tasks so the Handler message from the worker thread is delivered. The loop
		// stops as soon as an adapter is set or a toast has been shown.
		for (int i = 0; i < 400 && list.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(25);
			ShadowLooper.idleMainLooper();
		}
		// Lays out the adapter's rows so that findViewById can reach the text views of the first
		// row.
		shadowOf(list).populateItems();
		return list;
	}

	@Test
	public void splashOpensListAfterTwoSeconds() {
		Activity first = start(First.class, null);
		assertNotNull(first.findViewById(R.id.widget51));
		assertNull(shadowOf(first).getNextStartedActivity());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(RSSReaderActivity.class.getName(),
				shadowOf(first).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void listedItemOpensDescriptionAndLink() throws Exception {
		// The element is written as pubDate, but it is read back as pubdate because getFeed
		// lowercases names. Only the second item has a link.
		ListView list = list(Files.writeString(Path.of("target/feed.xml"), "<rss><item><title>T1</title><pubDate>P1</pubDate>"
				+ "</item><item><title>T2</title><link>L</link><pubDate>P2</pubDate></item></rss>").toUri().toString());
		Activity activity = (Activity) list.getContext();
		assertEquals("T1 P1", text(activity, R.id.text1) + " " + text(activity, R.id.text2));
		shadowOf(list).performItemClick(1);
		activity = start(ActivityShowDescription.class, shadowOf(activity).getNextStartedActivity());
		assertEquals("T2\n\nP2\n\n\n\n详细信息请访问以下网址:\n", text(activity, R.id.content));
		assertEquals("L", text(activity, R.id.button));
		activity.findViewById(R.id.button).performClick();
		Activity web = start(ActivityWebview.class, shadowOf(activity).getNextStartedActivity());
		WebView webView = (WebView) web.findViewById(R.id.webview);
		assertEquals("L", shadowOf(webView).getLastLoadedUrl());
		// The chrome client is called directly with 100 to check that the progress bar hides once
		// loading completes.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertFalse(web.findViewById(R.id.progressbar).isShown());
		activity.findViewById(R.id.button2).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void errorsShowToast() throws Exception {
		// Nothing answers on port 1, so getFeed throws, a null array reaches the handler and the
		// list stays without an adapter or children.
		assertEquals(0, list("http://127.0.0.1:1").getChildCount());
		assertTrue(start(ActivityShowDescription.class, null).isFinishing());
		// Two toasts are expected: one from the failed list and one from the description screen
		// started without an intent.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("不好意思程序出错啦", ShadowToast.getTextOfLatestToast());
	}
}
