/*
 * Hosts a single web page inside the layout FrameLayout. initView reads and rewrites the address,
 * then creates the engine for the running Android version and attaches it. It wires the progress
 * and title callbacks to showProgress and showTitle, then loads the page. onKeyDown routes back
 * presses into whichever engine exists, and onDestroy detaches and destroys it. The engine is
 * built in code, so only the title, the container and the progress bar come from the layout.
 */
package com.evbelio.ynnxapp.view.web;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.HttpUrl;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.net.RetrofitFactory;
import com.evbelio.ynnxapp.widget.X5WebView;

/**
 * Shows the page passed as "url" (for example the breeding insurance-rate report), its address
 * pointed at the server the way requests are (RetrofitFactory.redirect). The title
 * follows the page's own title. As in WeatherActivity, Android 10 and later use the platform
 * WebView and older versions X5WebView; exactly one of webView and txWebView is non-null.
 */
public class WebActivity extends MVPBaseActivity<WebContract.View, WebPresenter> implements WebContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Null on older Android versions and again after onDestroy; onKeyDown and onDestroy check it
     * before use.
     */
    private android.webkit.WebView webView;
    private X5WebView txWebView;
    private String url = "";

    @Override
    public int getLayoutId() {
        return R.layout.aty_web;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no url key, the default leaves the address empty.
            url = bundle.getString("url", "");
        }
        // HttpUrl.parse returns null for text that is not an absolute http or https address, such
        // as a relative path, and that text is then loaded unchanged. A parsable address goes
        // through RetrofitFactory.redirect first.
        url = HttpUrl.parse(url) == null ? url : RetrofitFactory.redirect(HttpUrl.parse(url)).toString();
        // Blank until onReceivedTitle reports a usable title.
        tv_title.setText("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Built in code with no attributes and added to the container, since the layout holds
            // only the FrameLayout.
            webView = new android.webkit.WebView(this, null);
            layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            android.webkit.WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);  //支持js
            // DOM storage is switched on so pages can use localStorage and sessionStorage.
            webSettings.setDomStorageEnabled(true);
            // Links open inside this view.
            webView.setWebViewClient(new android.webkit.WebViewClient());
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Progress and title from either engine go through the same two helpers, so
                    // the toolbar behaves alike on both.
                    showProgress(newProgress);
                }

                @Override
                public void onReceivedTitle(android.webkit.WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    showTitle(title);
                }
            });
            webView.loadUrl(url);
        } else {
            // Same setup using the X5 SDK's client classes; no WebSettings are changed in this
            // branch.
            txWebView = new X5WebView(this, null);
            layout.addView(txWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            txWebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient());
            txWebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
                @Override
                public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    showProgress(newProgress);
                }

                @Override
                public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    showTitle(title);
                }
            });
            txWebView.loadUrl(url);
        }
    }

    @Override
    public void initData() {
    }

    private void showProgress(int newProgress) {
        // The bar is hidden only at 100 and shown again if a later load reports less.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    private void showTitle(String title) {
        // A page without a title, or one whose title is only its address, leaves the title empty.
        if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
            tv_title.setText(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through web history and closes the page when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && txWebView != null && txWebView.canGoBack()) {
            txWebView.goBack();
            return true;
        }
        // Any other key, or back with no history left, gets the default activity handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        // Finishes at once, unlike the hardware back key, which walks web history first.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Each engine is first removed from its parent, then emptied and destroyed. The field
            // is then nulled so nothing touches the destroyed view afterwards.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (txWebView != null) {
            ViewParent parent = txWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(txWebView);
            }
            txWebView.removeAllViews();
            txWebView.destroy();
            txWebView = null;
        }
    }
}
