/*
 * Loads one page into a WebView with JavaScript and DOM storage turned on, and hides the loading
 * spinner once a page finishes.
 */
package com.calnotro.pulsepharmacy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.Constants;

/**
 * Shows a web page: the extra "url" is an absolute link, the extra "web_page_destination" a path on the Pulse site.
 */
public class WebviewActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initToolbar();
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.pb_loading);

        String url = getIntent().getStringExtra("url");
        String destination = getIntent().getStringExtra("web_page_destination");
        // An explicit url takes priority, and the destination is used only when url is absent. The
        // destination is appended to BASE_URL with no separator, so a destination "faq" yields
        // exactly BASE_URL + "faq".
        if (url == null && destination != null) {
            url = Constants.BASE_URL + destination;
        }

        // Setting a WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser. The spinner is only ever hidden here; it is not shown again for later pages.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(url);
    }
}
