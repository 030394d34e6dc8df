// Stand-in for the Baichuan trade SDK: no trade happens here, so no result is ever made.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
