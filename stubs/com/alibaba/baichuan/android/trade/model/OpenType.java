// Stand-in for the Baichuan trade SDK: Native opens the Taobao client, Auto falls back to H5.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native, Auto
}
