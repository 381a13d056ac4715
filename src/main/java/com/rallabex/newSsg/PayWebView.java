/*
 * A full-screen WebView is the whole content, and its client's page-finished hook is the only link
 * back to the game's PublicFunc singleton.
 */
package com.rallabex.newSsg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of the intent's "url" and hides the game's loading dialog once the page has loaded.
 */
public class PayWebView extends Activity {
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// onPageFinished can fire more than once, for example on redirects; after the
				// first dismissal, showDial(false) finds no dialog and does nothing.
				PublicFunc.getInstance().showDial(false, null);
			}
		});
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
