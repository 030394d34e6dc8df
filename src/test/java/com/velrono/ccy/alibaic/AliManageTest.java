/*
 * Runs AliManage under Robolectric against the Baichuan stubs, with no Taobao client installed
 * unless a test registers one. Each test calls one AliManage entry point and checks where the URL
 * ended up: as a failure code in the callback, as a page loaded into the caller's WebView, or as
 * an Intent caught by RecordingActivity. One Activity is built once and reused across tests, and
 * setUp clears what it recorded before each test. The expected outcomes follow the stub
 * AlibcTrade's order of checks: an installed client first, then the Native fail mode, then the
 * WebView, then a plain VIEW intent.
 */
package com.velrono.ccy.alibaic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AliManageTest {
    private static final String URL = "https://item.taobao.com/item.htm?id=1";

    /** AliManage keeps the first Activity until it finishes, so the tests share this one. */
    private static RecordingActivity activity;
    private AliManage aliManage;
    private WebView webView;
    private final WebViewClient webViewClient = new WebViewClient();
    private final WebChromeClient chromeClient = new WebChromeClient();
    /**
     * Collects every code passed to onFailure. JUnit makes a new test instance per test, so the
     * list starts empty each time.
     */
    private final List<Integer> failures = new ArrayList<>();
    /**
     * onTradeSuccess is left empty because the stub SDK never completes a trade, so only failures
     * can be observed.
     */
    private final AlibcTradeCallback callback = new AlibcTradeCallback() {
        @Override
        public void onTradeSuccess(AlibcTradeResult tradeResult) {
        }

        @Override
        public void onFailure(int code, String msg) {
            failures.add(code);
        }
    };

    @Before
    public void setUp() {
        if (activity == null) {
            activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        }
        // The Activity outlives single tests, so intents from an earlier test would break
        // started()'s check for exactly one intent unless they are cleared here.
        activity.started.clear();
        aliManage = AliManage.getInstance(activity);
        // A fresh WebView per test keeps the last loaded URL and the set clients from leaking
        // between tests.
        webView = new WebView(activity);
    }

    /**
     * Records intents instead of launching them, because super.startActivity is never called, so
     * tests can inspect what AliManage tried to open.
     */
    public static class RecordingActivity extends Activity {
        final List<Intent> started = new ArrayList<>();

        @Override
        public void startActivity(Intent intent) {
            started.add(intent);
        }
    }

    /**
     * Fails the test unless exactly one intent was started, whether none or two were, then returns
     * that one.
     */
    private Intent started() {
        assertEquals(1, activity.started.size());
        return activity.started.get(0);
    }

    @Test
    public void showUrlOpensOnlyTheClientAndFailsWithoutIt() {
        aliManage.showUrl(URL, webView, chromeClient, callback);
        // -1 is the code the stub passes to onFailure when a Native open with fail mode NONE finds
        // no client, so this call took that path.
        assertEquals(List.of(-1), failures);
        // A null last URL means loadUrl was never called on the WebView, so there was no H5
        // fallback.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertTrue(activity.started.isEmpty());
    }

    @Test
    public void showUrelationOpensH5InTheCallersWebView() {
        aliManage.showUrelation(URL, webView, webViewClient, chromeClient, callback);
        // Loading the URL and setting both clients is the stub's WebView branch, which is reached
        // only when the open is not Native with NONE or DOWNLOAD.
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertSame(webViewClient, shadowOf(webView).getWebViewClient());
        assertSame(chromeClient, shadowOf(webView).getWebChromeClient());
    }

    @Test
    public void showUrl2FallsBackToH5InTheCallersWebView() {
        aliManage.showUrl2(URL, webView, chromeClient, callback);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertSame(chromeClient, shadowOf(webView).getWebChromeClient());
    }

    @Test
    public void showUrl3FallsBackToH5WithTheCallersClient() {
        aliManage.showUrl3(URL, webView, webViewClient, chromeClient, callback);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertSame(webViewClient, shadowOf(webView).getWebViewClient());
    }

    @Test
    public void showUrlWithoutWebViewSendsTheUserToDownloadTheClient() {
        // With no client and no WebView, the market intent can only come from the stub's Native
        // DOWNLOAD branch.
        aliManage.showUrl(URL, callback);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.taobao.taobao", intent.getDataString());
        // Finishing the shared Activity and building a new one checks that getInstance then binds
        // to the new Activity. The second intent must land in the new Activity's list for
        // started() to pass. Later tests use this new Activity.
        activity.finish();
        activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        AliManage.getInstance(activity).showUrl(URL, callback);
        assertEquals("market://details?id=com.taobao.taobao", started().getDataString());
    }

    @Test
    public void showUrl3AloneToastsTheFailureMessage() {
        aliManage.showUrl3(URL);
        // The expected text is the message the stub passes to onFailure, so the callback-less
        // showUrl3 is expected to toast that message.
        assertEquals("The Taobao client is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showUrl2AloneKeepsTheParamsOfTheLastCall() {
        // The with-WebView showUrl2 falls back to H5 (see the showUrl2 test above), yet here it
        // fails too. Trace: showUrl records -1, and showUrl2 reuses showUrl's Native/NONE params
        // and records -1 again, giving [-1, -1].
        aliManage.showUrl(URL, webView, chromeClient, callback);
        aliManage.showUrl2(URL, callback);
        assertEquals(List.of(-1, -1), failures);
    }

    @Test
    public void openStoreOpensTheShopPage() {
        aliManage.showUrl2(URL, webView, chromeClient, callback);
        // Shop id 42 becomes AlibcShopPage's URL ending shop_id=42. With no client installed, an
        // intent carrying that URL comes only from the stub's last branch, so openStore passes no
        // WebView.
        aliManage.openStore("42", "店铺");
        assertEquals("https://shop.m.taobao.com/shop/shop_index.htm?shop_id=42", started().getDataString());
    }

    @Test
    public void logOutReportsThroughTheCallback() {
        boolean[] loggedOut = {false};
        // A one-element array lets the lambda set a flag, since it can only capture effectively
        // final locals. The stub calls onSuccess synchronously, so the flag is set before the
        // assert.
        AliManage.logOut(activity, () -> loggedOut[0] = true);
        assertTrue(loggedOut[0]);
    }

    @Test
    public void nativeOpensTheInstalledClient() {
        // Registers a fake Taobao activity whose filter matches the stub's VIEW intent for an
        // https URL. The installed-client branch then wins before any fail mode is checked, so the
        // intent keeps the package and the URL.
        ComponentName client = new ComponentName("com.taobao.taobao", "com.taobao.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(client);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(client, filter);
        aliManage.showUrl(URL, callback);
        Intent intent = started();
        assertEquals("com.taobao.taobao", intent.getPackage());
        assertEquals(URL, intent.getDataString());
    }
}
