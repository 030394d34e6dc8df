// Stand-in for the Baichuan trade SDK's sign-in: no account session exists here, so logout
// always succeeds.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /**
     * Ends no session and reports success at once, while the real SDK signs the user out first.
     */
    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
