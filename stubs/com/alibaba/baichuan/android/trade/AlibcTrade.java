// Stand-in for the Baichuan trade SDK and the Taobao client it opens (neither can be had here).
// It opens the url in the client when one is installed, else as the show params' fail mode says.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    private static final String TAOBAO = "com.taobao.taobao";

    /**
     * Title, taokeParams and exParams are ignored in this stub, and onTradeSuccess is never
     * called. The real SDK uses the taoke params for affiliate attribution and can report a
     * finished trade through onTradeSuccess.
     */
    public static void openByUrl(Activity activity, String title, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> exParams, AlibcTradeCallback callback) {
        Intent client = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(TAOBAO);
        boolean isNative = showParams.getOpenType() == OpenType.Native;
        AlibcFailModeType failMode = showParams.getNativeOpenFailedMode();
        if (!activity.getPackageManager().queryIntentActivities(client, 0).isEmpty()) {
            activity.startActivity(client);
        } else if (isNative && failMode == AlibcFailModeType.AlibcNativeFailModeNONE) {
            if (callback != null) {
                callback.onFailure(-1, "The Taobao client is not installed");
            }
        } else if (isNative && failMode == AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + TAOBAO)));
        } else if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.loadUrl(url);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient,
                                     String bizCode, AlibcShowParams showParams,
                                     AlibcTaokeParams taokeParams, Map<String, String> exParams,
                                     AlibcTradeCallback callback) {
        openByUrl(activity, "", page.getUrl(), webView, webViewClient, webChromeClient,
                showParams, taokeParams, exParams, callback);
    }
}
