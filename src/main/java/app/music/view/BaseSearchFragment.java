package app.music.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.zentelin.R;
import com.elterio.zentelin.model.NewSearchType;
import com.haohan.android.common.api.mvp.iview.IBaseView;

import app.common.fragment.BaseBindingFragment;
import kotlin.Unit;

/**
 * Base of the search result tabs: the tab's search type, the keyword searched, the page asked for,
 * and the load-more and error states of the tab's list (the view rv, and enyaErrorView). A
 * subclass starts a search in gotoSearch and sends the request in getSearchData.
 */
public abstract class BaseSearchFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements IBaseView {

    private NewSearchType currentSearchType = NewSearchType.QUPU;
    private String searchKey;
    private boolean loadFinished;
    private int page = 1;

    public abstract void gotoSearch(String searchKey, NewSearchType searchType, boolean isAddRecord);

    /** Moves to the page about to be asked for: the first on a refresh, else the next. */
    public void getSearchData(boolean isRefresh, boolean isAddRecord) {
        page = isRefresh ? 1 : page + 1;
    }

    public int getPageIndex(boolean isRefresh) {
        return isRefresh ? 1 : page;
    }

    public void resetPage() {
        page = 1;
    }

    @Override
    protected void initView() {
    }

    @Override
    public boolean isNeedAutoLoadData() {
        return false;
    }

    public VB getBindingOrNull() {
        return getBinding();
    }

    public RecyclerView getRv() {
        return requireView().findViewById(R.id.rv);
    }

    private BaseLoadMoreModule loadMore() {
        RecyclerView.Adapter<?> adapter = getRv().getAdapter();
        return adapter instanceof LoadMoreModule ? ((BaseQuickAdapter<?, ?>) adapter).getLoadMoreModule() : null;
    }

    /** Ends the list's loading of a further page. */
    public void finishRefresh() {
        BaseLoadMoreModule loadMore = loadMore();
        if (loadMore != null && loadMore.isLoading()) {
            loadMore.loadMoreComplete();
        }
    }

    /** False after the last page: the list asks for no more. */
    public void setLoadMoreEnable(boolean enable) {
        loadFinished = !enable;
        BaseLoadMoreModule loadMore = loadMore();
        if (loadMore != null && !enable) {
            loadMore.loadMoreEnd();
        }
    }

    /** A failed first page shows the error state with a retry; a failed further page, the list's retry. */
    public void showLoadError(boolean isRefresh) {
        if (isRefresh) {
            EnyaDefaultErrorView errorView = requireView().findViewById(R.id.enyaErrorView);
            if (errorView != null) {
                errorView.showError(() -> {
                    getSearchData(true, false);
                    return Unit.INSTANCE;
                });
            }
        } else {
            page--;
            BaseLoadMoreModule loadMore = loadMore();
            if (loadMore != null) {
                loadMore.loadMoreFail();
            }
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (getActivity() instanceof IBaseView) {
            ((IBaseView) getActivity()).dismissLoading();
        }
    }

    public NewSearchType getCurrentSearchType() {
        return currentSearchType;
    }

    public void setCurrentSearchType(NewSearchType currentSearchType) {
        this.currentSearchType = currentSearchType;
    }

    /** The type of this tab. */
    public NewSearchType getSearchType() {
        return currentSearchType;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }
}
