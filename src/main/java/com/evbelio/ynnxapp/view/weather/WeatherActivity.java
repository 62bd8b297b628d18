/*
 * Shows a weather page in a web view that is created in code and added to the layout container. On
 * Android Q and later the platform WebView is used; on older versions an X5WebView is used. Only
 * one of the two fields is set, and the back key, the progress bar and onDestroy each act on
 * whichever one exists. Links inside the page are not followed, and the progress bar tracks page
 * loading until it reaches 100.
 */
package com.evbelio.ynnxapp.view.weather;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.widget.X5WebView;

/**
 * 天气预报页面
 */
public class WeatherActivity extends MVPBaseActivity<WeatherContract.View, WeatherPresenter> implements WeatherContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Set only when SDK_INT is at least Q; otherwise txWebView holds the view. Both stay null
     * until initView runs.
     */
    private android.webkit.WebView webView;
    private com.tencent.smtt.sdk.WebView txWebView;

    @Override
    public int getLayoutId() {
        return R.layout.aty_weather;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tv_title.setText("天气预报");
        try {
            // Hardware acceleration is requested for the window before the web view is created;
            // any exception is printed and the page still loads.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView = new android.webkit.WebView(this, null);
            layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {

                    // Returning true tells the WebView that the app has handled the navigation, so
                    // a tapped link does not load and the page stays as it is.
                    return true;
                }
            });
            android.webkit.WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);  //支持js
            webView.loadUrl("https://apip.weatherdt.com/h5.html?id=YOUR_WIDGET_ID");
            //设置Web视图
            webView.setWebChromeClient(new android.webkit.WebChromeClient() {
                @Override
                public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // At 100 the bar is hidden; any lower value shows it again with that value, so
                    // a later load brings it back.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
        }else {
            txWebView = new X5WebView(this, null);
            layout.addView(txWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            txWebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {

                    // Same as the platform branch: tapped links are swallowed and the page does
                    // not navigate.
                    return true;
                }
            });
            txWebView.loadUrl("https://apip.weatherdt.com/h5.html?id=YOUR_WIDGET_ID");
            //设置Web视图
            txWebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
                @Override
                public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through the page history of whichever view exists and
        // consumes the event; with no history it falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }else if(keyCode == KeyEvent.KEYCODE_BACK && txWebView != null && txWebView.canGoBack())
        {
            txWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        // This calls onBackPressed directly and skips the web history step in onKeyDown, so the
        // title bar back button does not walk back through pages.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each view is detached from its parent before destroy, and its field is set to null so
        // later calls such as onKeyDown find no destroyed view.
        if (webView != null) {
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
