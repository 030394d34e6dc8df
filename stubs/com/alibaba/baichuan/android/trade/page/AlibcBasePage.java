// Stand-in for the Baichuan trade SDK: a page to open.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
