// Stand-in for AgentWeb (a WebView wrapper library, not served here): the page client. Besides the
// app's overrides it shows the error view when the main page fails, and, when asked, keeps links
// of unknown schemes from leaving the app. Written from the app's calls; not the real library.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return agentWeb != null && agentWeb.interceptUnknownUrl && scheme != null
                && !scheme.matches("https?|file|about|data|javascript");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) {
            agentWeb.showErrorView();
        }
    }
}
