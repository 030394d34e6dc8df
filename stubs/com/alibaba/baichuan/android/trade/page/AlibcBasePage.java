// Stand-in for the Baichuan trade SDK: a page to open, by its url.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    public abstract String getUrl();
}
