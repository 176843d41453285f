package com.haohan.android.common.api.mvp.iview;

/**
 * What a presenter's view shows while it works. A view without a loading indicator keeps the
 * defaults; hideLoading and dismissLoading are the same.
 */
public interface IBaseView {

    default void showLoading() {
    }

    default void hideLoading() {
        dismissLoading();
    }

    default void dismissLoading() {
    }
}
