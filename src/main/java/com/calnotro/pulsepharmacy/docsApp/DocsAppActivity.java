/*
 * Opens a consultation page in a WebView after trading the stored session token for a single
 * sign-on URL. onCreate wires the views and starts the request. The async callback then either
 * loads the returned "sso" URL with JavaScript and DOM storage on, or hides the loading animation
 * and reports the error. The WebView stays hidden behind the animation until the first page
 * finishes. The back key walks the WebView history before it leaves the activity.
 */
package com.calnotro.pulsepharmacy.docsApp;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.JsonObject;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.utils.BaseActivity;
import com.calnotro.pulsepharmacy.utils.BaseUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocsAppActivity extends BaseActivity {
    private WebView webView;
    private LottieAnimationView animationLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docs_app);
        // Remote WebView debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        initToolbar();
        webView = findViewById(R.id.webview);
        animationLoading = findViewById(R.id.animation_loading);
        registerAndLoadConsultation();
    }

    private void registerAndLoadConsultation() {
        // Reads the token saved in shared preferences under "token" and sends it to the token
        // endpoint.
        String token = BaseUtils.getSharedPrefString("token");
        Call<JsonObject> call = BaseUtils.getApi().generateDocsAppToken(token);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A response with no body, such as an HTTP error status, goes to the else branch,
                // which passes on the error body instead.
                if (response.body() != null) {
                    JsonObject jsonObj = response.body();
                    String ssoUrl = jsonObj.get("sso").getAsString();
                    // The client is set before loadUrl so that the first page's finish callback
                    // swaps the animation for the WebView.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            animationLoading.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            super.onPageFinished(view, url);
                        }
                    });
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    webView.loadUrl(ssoUrl);
                } else {
                    BaseUtils.onErrorBodyHandler(response.errorBody(), "DocsApp Authorization");
                    animationLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures end here; hiding the animation keeps the screen
                // from showing a loader forever.
                animationLoading.setVisibility(View.GONE);
                BaseUtils.onFailureHandler(getBaseContext(), t, "DocsApp Authorization");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited inside the WebView first and closes the activity only
        // when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
