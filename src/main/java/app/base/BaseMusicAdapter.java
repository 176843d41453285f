package app.base;

import androidx.annotation.LayoutRes;

import com.elterio.enyamusic.common.adapter.BaseLoadMoreAdapter;

import java.util.List;

/**
 * Paged list of scores (search results): each page of records is set or appended. A first page
 * that does not fill the list asks for no further page.
 */
public abstract class BaseMusicAdapter<T> extends BaseLoadMoreAdapter<T> {

    public BaseMusicAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void setSearchData(List<T> list, boolean isRefresh) {
        updateList(list, isRefresh);
    }
}
