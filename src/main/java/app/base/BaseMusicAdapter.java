package app.base;

import androidx.annotation.LayoutRes;

import com.elterio.enyamusic.common.adapter.BaseLoadMoreAdapter;

import java.util.List;

/**
 * Paged list of scores (search results): each page of records is set or appended.
 */
public abstract class BaseMusicAdapter<T> extends BaseLoadMoreAdapter<T> {

    public BaseMusicAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public void setSearchData(List<T> list, boolean isRefresh) {
        updateList(list, isRefresh);
    }
}
