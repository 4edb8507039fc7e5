/*
 * Shows a web page in a WebView, loading the address held in ActivityShowDescription.url, and
 * keeps a progress bar in step with loading until it reaches 100.
 */
package com.ralvavia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class ActivityWebview extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.weblink);

		final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressbar);
		WebView webView = (WebView) findViewById(R.id.webview);
		// A plain WebViewClient makes links that are followed load inside this WebView instead of
		// being handed to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				// The bar is hidden only at exactly 100; any lower progress shows it again.
				progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
			}
		});
		webView.loadUrl(ActivityShowDescription.url);
	}
}
