package app.common.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The app's single-layout BRVAH adapter. convert is declared again here in Java, so Kotlin
 * subclasses may take nullable parameters.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected abstract void convert(BaseViewHolder helper, T item);

    /** Redraws the row of this item; an item not in the list changes nothing. */
    public void notifyItem(T item) {
        int position = getItemPosition(item);
        if (position >= 0) {
            notifyItemChanged(position + getHeaderLayoutCount());
        }
    }

    public void updateItem(T item) {
        notifyItem(item);
    }

    public void refreshItem(T item) {
        notifyItem(item);
    }

    /** Removes the item; a null item (nothing found) changes nothing. */
    @Override
    public void remove(T data) {
        if (data != null) {
            super.remove(data);
        }
    }
}
