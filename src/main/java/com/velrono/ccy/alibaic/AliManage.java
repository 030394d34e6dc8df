/*
 * Wraps the Alibaba Baichuan trade SDK so an Activity can open trade links, an authorization page
 * or a shop through AlibcTrade, and log out through AlibcLogin. Callers get the single instance
 * from getInstance, which holds one Activity and one set of show, taoke and extra params passed to
 * every SDK call. Most URL methods rewrite the shared show params (client type, open type, back
 * URL, fallback mode, title) right before calling openByUrl. Settings a method does not set are
 * left over from the previous call, so showUrl2(url, callback) and openStore open with whatever
 * the last call left, apart from the title openStore sets.
 */
package com.velrono.ccy.alibaic;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;

import java.util.HashMap;
import java.util.Map;

public class AliManage {
    private AlibcTaokeParams alibcTaokeParams = null;   // 淘客参数
    private AlibcShowParams alibcShowParams;           // 打开页面参数
    /**
     * Created empty and never filled here, so every open call passes an empty map of extra
     * parameters.
     */
    private Map<String, String> exParams;               // 业务参数
    private static AliManage aliManage;
    private Activity mContext;
    /**
     * Kept alongside mContext, since getInstance always assigns both together; getInstance checks
     * it to decide when to swap Activities, and showUrl3(url) builds its WebView from it.
     */
    private static Activity activity;

    private AlibcBasePage detailPage;

    /**
     * Sets the first show params: H5 fallback, page not closed, fixed back scheme and title. Open
     * type is not set here, so it stays at the AlibcShowParams starting value until some URL
     * method sets it.
     */
    private AliManage(Activity context) {
        mContext = context;
        alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setAdzoneid("YOUR_ADZONE_ID");
        alibcShowParams = new AlibcShowParams();
        alibcTaokeParams.setAdzoneid("");
        alibcShowParams.setClientType("taobao");    // 设置客户端类型
        alibcShowParams.setBackUrl("com.ccy.velrono.hmh");    // 设置返回app的scheme
        alibcShowParams.setPageClose(false);
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5); //设置schema不可用时降级为H5
        alibcShowParams.setTitle("禾猫惠");
        exParams = new HashMap<>();

    }

    /**
     * One Activity is kept, both as mContext and as the static activity: the first call's, until
     * it finishes; then the next call's Activity takes its place. The shared params stay.
     */
    public static AliManage getInstance(Activity context) {

        if (aliManage==null) {

            activity = context;
            aliManage = new AliManage(context);

        } else if (activity.isFinishing() || activity.isDestroyed()) {
            activity = context;
            // Only the Activity changes; the show params keep whatever the last open call left in
            // them.
            aliManage.mContext = context;
        }
          return aliManage;

    }

    /*
    * 打开链接，传入的webView不使用
    */
    public void showUrl(String url, WebView webView, WebChromeClient webChromeClient,
                        AlibcTradeCallback callback) {
        alibcShowParams.setClientType("taobao");    // 设置客户端类型
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("com.ccy.velrono.hmh");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeNONE); //设置schema不可用时不降级
        alibcShowParams.setTitle("禾猫惠");   //设置标题栏文案
        // Native open type with no fallback, and null WebView and WebViewClient, so the caller's
        // view is not used.
        AlibcTrade.openByUrl(mContext, "禾猫惠", url, null, null, webChromeClient,
                alibcShowParams, alibcTaokeParams, exParams, callback);
    }

    /**
     * Unlike the other methods it sets an authorization title and passes the caller's WebView and
     * WebViewClient with OpenType.Auto, so the SDK can choose between native and the supplied
     * view; no fallback is set.
     */
    public void showUrelation(String url, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                              AlibcTradeCallback callback) {
        alibcShowParams.setClientType("taobao");    // 设置客户端类型
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setBackUrl("com.ccy.velrono.hmh");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeNONE); //设置schema不可用时不降级
        alibcShowParams.setTitle("应用授权");   //设置标题栏文案
        AlibcTrade.openByUrl(mContext, "应用授权", url, webView, webViewClient, webChromeClient,
                alibcShowParams, alibcTaokeParams, exParams, callback);
    }

    /**
     * Same settings as showUrl3 with four arguments, but passes a null WebViewClient along with
     * the caller's WebView.
     */
    public void showUrl2(String url, WebView webView, WebChromeClient webChromeClient,
                         AlibcTradeCallback callback) {
        alibcShowParams.setClientType("taobao");    // 设置客户端类型
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setBackUrl("com.ccy.velrono.hmh");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5); //设置schema不可用时降级为H5
        alibcShowParams.setTitle("禾猫惠");   //设置标题栏文案
        AlibcTrade.openByUrl(mContext, "禾猫惠", url, webView, null, webChromeClient,
                alibcShowParams, alibcTaokeParams, exParams, callback);
    }


    public void showUrl3(String url, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                         AlibcTradeCallback callback) {
        alibcShowParams.setClientType("taobao");    // 设置客户端类型
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setBackUrl("com.ccy.velrono.hmh");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5); //设置schema不可用时降级为H5
        alibcShowParams.setTitle("禾猫惠");   //设置标题栏文案
        AlibcTrade.openByUrl(mContext, "禾猫惠", url, webView, webViewClient, webChromeClient,
                alibcShowParams, alibcTaokeParams, exParams, callback);
    }


    /**
     * 打开链接，不使用webView
     */
    public void showUrl(String url, AlibcTradeCallback callback) {
        alibcShowParams.setClientType("taobao");    // 设置客户端类型
        // Native open type with the download fallback, and an empty title argument, are set only
        // by this overload.
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("com.ccy.velrono.hmh");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD); //设置schema不可用时跳转下载
        alibcShowParams.setTitle("禾猫惠");   //设置标题栏文案
        AlibcTrade.openByUrl(mContext, "", url, null, null, null, alibcShowParams, alibcTaokeParams, exParams, callback);
    }

    /**
     * Takes no caller callback: success is only logged, and failures are logged with a toast for
     * one code.
     */
    public void showUrl3(String url) {
        alibcShowParams.setClientType("taobao");    // 设置客户端类型
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setBackUrl("com.ccy.velrono.hmh");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeNONE); //设置schema不可用时不降级
        alibcShowParams.setTitle("禾猫惠");   //设置标题栏文案
        // A new WebView and fresh clients are built on each call, using the static activity rather
        // than mContext.
        AlibcTrade.openByUrl(mContext, "", url, new WebView(activity), new WebViewClient(),
                new WebChromeClient(),
                alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        //交易成功回调
                        AlibcLogger.i("sssssss", "request success");
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        //交易失败回调
                        AlibcLogger.e("ssssss", "code=" + code + ", msg=" + msg);
                                // Only code -1 shows the SDK message to the user; any other
                                // failure code is only logged.
                                if (code == -1){
                                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                }

                    }
                });
    }

    public void showUrl2(String url, AlibcTradeCallback callback) {
        // Sets no show params, so open type, fallback mode and title come from whichever call ran
        // last, or from the constructor if none has.
        AlibcTrade.openByUrl(mContext, "", url, new WebView(mContext), null, new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, callback);

    }


    /**
     * 打开店铺
     *
     * @param shopId 店铺id
     * @param title  标题
     */
    public void openStore(String shopId, String title) {
        // This local variable hides the detailPage field, so the field is not assigned here.
        AlibcBasePage detailPage = new AlibcShopPage(shopId);
        // The title stays in the shared params, so a later showUrl2(url, callback) opens with this
        // shop title.
        alibcShowParams.setTitle(title);
        // Opens with the "shop" biz code and a null callback, so the caller gets no success or
        // failure result.
        AlibcTrade.openByBizCode(mContext, detailPage, null, null, null, "shop",
                alibcShowParams, alibcTaokeParams, exParams, null);
    }

    /**
     * Static, so logout needs no instance; it goes through the AlibcLogin singleton and reports
     * its result to the given callback.
     */
    public static void  logOut(Activity activity,AlibcLoginCallback callback){

        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(callback);


    }



}
