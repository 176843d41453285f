/*
 * Shows each entry of a guitar activation-shop list as a row whose only bound field is the shop
 * name.
 */
package app.device.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elterio.enyamusic.common.model.MuteGuitarActiveShopData;
import com.elterio.enyamusic.device.R;

import androidx.annotation.NonNull;

import app.common.adapter.BaseAdapter;

/**
 * Description: nexg2 激活店铺列表
 */
public class GuitarActiveShopAdapter extends BaseAdapter<MuteGuitarActiveShopData.DataBean> {
    
    public GuitarActiveShopAdapter(){
        super(R.layout.nexg2_guitar_active_shop);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MuteGuitarActiveShopData.DataBean item) {
        helper.setText(R.id.tvShop,item.getName());
    }
}
