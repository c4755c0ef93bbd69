/*
 * Shows a web page inside an AgentWeb view in the container layout, with a title chosen from the
 * "type" Intent extra. initView maps five known type names to a title and a fixed page URL. Any
 * other value is used directly as the URL and leaves the title unchanged. getData then builds the
 * web view and loads pageUrl, so it must run after pageUrl is chosen. Both the system back key and
 * the on-screen back icon go back in the web history first, and they finish the activity only when
 * there is no earlier page.
 */
package com.garvatia.app.modules.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.video.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import app.base2.BaseActivity2;

public class AgreementActivity extends BaseActivity2 {

    @BindView(com.aliyun.auiplayerapp.R.id.iv_back)
    ImageView iv_back;

    @BindView(com.aliyun.auiplayerapp.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Set only in getData. The back handlers call agentWeb.back(), so they rely on getData having
     * run.
     */
    private AgentWeb agentWeb;

    private String pageType;

    /**
     * Stays null when the Intent has no "type" extra, and getData loads it as is.
     */
    private String pageUrl;

    /**
     * Both overriding methods just call super, so links and finished pages keep the default
     * handling. onPageStarted is empty and does not call super.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }


        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };

    /**
     * Attaches the web view to container with match_parent width and height (the two -1 values).
     * It uses the default progress indicator, the clients above, and error_layout for main-frame
     * errors, and then loads pageUrl.
     */
    public void getData() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1,-1);

        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(container, lp)
                .useDefaultIndicator().setWebChromeClient(webChromeClient).setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.error_layout,-1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).interceptUnkownUrl().setAgentWebWebSettings(new AbsAgentWebSettings(){
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings settings = super.toSetting(webView);
                        // LOAD_NO_CACHE makes the web view fetch each page from the network
                        // instead of its cache, so any change to a page shows up on the next
                        // visit.
                        settings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return settings;
                    }
        })
                .createAgentWeb().ready()
                .go(pageUrl);
    }


    @Override
    public void onBackPressed() {
        // The activity finishes only when agentWeb.back() returns false. super.onBackPressed() is
        // never called here.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without the "type" extra, no title or URL is set, and getData is still called.
        if (getIntent().hasExtra("type")) {
            pageType = getIntent().getStringExtra("type");
            AppLog.logError("type="+pageType);
            switch (pageType) {
                case "UserAgreement":
                    tvTitle.setText("用户协议");
                    pageUrl = "https://pages.example/yhxy.html";
                    break;
                case "PrivacyPolicy":
                    tvTitle.setText("隐私政策");
                    pageUrl = "https://pages.example/yszc.html";
                    break;
                case "AddressAuthAgreement":
                    tvTitle.setText("实体认证服务协议");
                    pageUrl = "https://pages.example/sdrz.html";
                    break;
                case "DeleteAccount":
                    tvTitle.setText("注销账户");
                    pageUrl = "https://pages.example/accountlogoff.html";
                    break;
                case "BindingAgreement":
                    tvTitle.setText("授权协议");
                    pageUrl = "https://pages.example/bindingaccount.html";
                    break;
                default:
                    pageUrl = pageType;
                    break;

            }
        }
        getData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    /**
     * Mirrors onBackPressed: it steps back in the web history if it can, and finishes the activity
     * otherwise.
     */
    @OnClick({com.aliyun.auiplayerapp.R.id.iv_back})
    public void onViewClicked(View view) {
        if(view.getId() == com.aliyun.auiplayerapp.R.id.iv_back){
            if (!agentWeb.back()) {
                finish();
            }
        }
    }
}
