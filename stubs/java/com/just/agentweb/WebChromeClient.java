// Stand-in for AgentWeb (a WebView wrapper library, not served here): the browser-chrome client;
// besides the app's overrides it moves the progress bar. Written from the app's calls; not the real
// library.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) {
            agentWeb.showProgress(newProgress);
        }
    }
}
