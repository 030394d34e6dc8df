// Stand-in for the Baichuan trade SDK (a sign-in service that can't be had here).
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess();
}
