/*
 * Shows a payment URL in a WebView with JavaScript and multiple windows enabled, and closes itself
 * once navigation reaches one of a fixed set of return addresses. Closing hands control back to
 * whichever activity is underneath. For PayumoneyActivity, that return is what triggers its
 * completion step. Pop-up windows opened by the page are hosted in child WebViews added inside the
 * main view.
 */
package com.calnotro.pulsepharmacy.payment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.Constants;

public class PayumoneyWebviewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payumoney_webview);
        this.getSupportActionBar().hide();
        ButterKnife.bind(PayumoneyWebviewActivity.this);
        // The URL arrives as the url extra, which PayumoneyActivity fills from the order's
        // PaymentLink.
        String url = (String) getIntent().getSerializableExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // contains matches the prefix anywhere in the URL, including inside query
                // parameters. The check runs when a page starts loading, so the activity finishes
                // before that page is shown.
                if (url.contains("https://deeplink.example/") || url.contains(Constants.BASE_URL) || url.contains("https://www.store-one.example") || url.contains("https://www.store-two.example"))
                    finish();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            // Answers a page's request for a new window. A fresh WebView with JavaScript, zoom and
            // multiple-window support is added as a child of the requesting view, handed over
            // through the WebViewTransport in resultMsg and released with sendToTarget. Returning
            // true tells WebView a window was supplied.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(PayumoneyWebviewActivity.this);
                WebSettings newWebSettings = newWebView.getSettings();
                newWebSettings.setJavaScriptEnabled(true);
                newWebSettings.setSupportZoom(true);
                newWebSettings.setBuiltInZoomControls(true);
                newWebSettings.setPluginState(WebSettings.PluginState.ON);
                newWebView.getSettings().setSupportMultipleWindows(true);
                view.addView(newWebView);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                // Keeps navigation inside the pop-up view instead of handing links to an outside
                // browser. This client has no return-address check, so that check covers only the
                // main view.
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                return true;
            }
        });
    }
}
