package com.elterio.enyamusic.common.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.Collection;

import app.common.adapter.BaseAdapter;

/**
 * A BaseAdapter with BRVAH's load-more module (loadMoreModule).
 */
public abstract class BaseLoadMoreAdapter<T> extends BaseAdapter<T> implements LoadMoreModule {

    public BaseLoadMoreAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /** A refresh replaces the rows; otherwise the list is a further page, appended. */
    public void updateList(Collection<? extends T> list, boolean isRefresh) {
        if (isRefresh) {
            setList(list);
        } else {
            addData(list);
            getLoadMoreModule().loadMoreComplete();
        }
    }
}
