package com.elterio.enyamusic.common.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The app's BRVAH adapter with one layout per item type (addItemType); each item tells its type
 * through MultiItemEntity.getItemType.
 */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity>
        extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    @Override
    protected abstract void convert(BaseViewHolder helper, T item);
}
