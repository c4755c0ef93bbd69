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
import com.just.agentweb.a_2;
import com.just.agentweb.e1_2;
import com.just.agentweb.v0_2;
import com.just.agentweb.w_2;

import app.base2.BaseActivity2;

/**
 * Shows one web page, chosen by the "type" extra, in an AgentWeb view inside container.
 */
public class AgreementActivity extends BaseActivity2 {

    @BindView(com.aliyun.auiplayerapp.R.id.iv_back)
    ImageView iv_back;

    @BindView(com.aliyun.auiplayerapp.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.container)
    LinearLayout container;

    private AgentWeb agentWeb;

    private String pageType;

    private String pageUrl;

    private e1_2 webViewClient = new e1_2() {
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

    private v0_2 webChromeClient = new v0_2(){
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };

    public void getData() {
        // -1 is MATCH_PARENT for both width and height, so the web view fills container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1,-1);

        agentWeb = AgentWeb.s(this)
                .O(container, lp)
                .a().f(webChromeClient).g(webViewClient)
                .d(R.layout.error_layout,-1)
                .e(AgentWeb.SecurityType.STRICT_CHECK).b().c(new a_2(){
                    @Override
                    protected void g(AgentWeb agentWeb) {
                    }
                    @Override
                    public w_2 b(WebView webView) {
                        w_2 settings = super.b(webView);
                        // LOAD_NO_CACHE sends every load to the network, so changes to these pages
                        // show up without a stale copy.
                        settings.c().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return settings;
                    }
        })
                .a().b()
                .a(pageUrl);
    }


    @Override
    public void onBackPressed() {
        // The activity finishes only when agentWeb.c() returns false. super.onBackPressed() is
        // never called here.
        if (!agentWeb.c()) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent().hasExtra("type")) {
            pageType = getIntent().getStringExtra("type");
            AppLog.logError("type="+pageType);
            // Known types set both a title and a fixed page. Any other value is loaded as the URL
            // itself, and the title is left unchanged.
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
                default:
                    pageUrl = pageType;
                    break;

            }
        }
        // This runs even without a "type" extra, in which case pageUrl is still null.
        getData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @OnClick({com.aliyun.auiplayerapp.R.id.iv_back})
    public void onViewClicked(View view) {
        // Follows the same rule as onBackPressed.
        if(view.getId() == com.aliyun.auiplayerapp.R.id.iv_back){
            if (!agentWeb.c()) {
                finish();
            }
        }
    }
}
