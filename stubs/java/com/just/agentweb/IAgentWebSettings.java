// Stand-in for AgentWeb (a WebView wrapper library, not served here): applies settings to a
// WebView and gives them back for changes. Written from the app's calls; not the real library.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
