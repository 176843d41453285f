/*
 * Draws each choice in a device color picker as a swatch view whose background shows whether that
 * choice is selected. Entries marked as drawable use a fixed shape chosen by type. Other entries
 * use a shared layered background tinted at bind time with the entry's color resource. The
 * swatch's right margin depends on the entry's device type.
 */
package app.device.adapter;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.model.InternationDeviceColorData;

import androidx.annotation.NonNull;

import app.common.adapter.BaseAdapter;
import app.router.DensityUtil;

/**
 * 描述: nova 设备颜色
 */
public class InternationDeviceColorAdapter extends BaseAdapter<InternationDeviceColorData> {
    public InternationDeviceColorAdapter() {
        super(R.layout.item_internation_device_color);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InternationDeviceColorData item) {
        View view = helper.getView(R.id.vSelect);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Device type 1 gets a 17dp right margin and every other type gets 10dp, each converted to
        // pixels by DensityUtil.
        layoutParams.rightMargin = DensityUtil.dpToPx(item.getDeviceType() ==1 ? 17f : 10f);
        view.setLayoutParams(layoutParams);
        if (item.isSelect()){
            if (item.isDrawable()){
                // Drawable types 3, 2 and 1 pick the pink, blue and white selected shapes; any
                // other type leaves whatever background the recycled view already had.
                switch (item.getDrawableType()){
                    case 3:
                        view.setBackgroundResource(R.drawable.background_device_nova_go_pink_b_select_shape);
                        break;
                    case 2:
                        view.setBackgroundResource(R.drawable.background_device_nova_go_blue_b_select_shape);
                        break;
                    case 1:
                        view.setBackgroundResource(R.drawable.background_device_nova_go_white_b_select_shape);
                        break;
                    default:
                        break;
                }
            }else {
                view.setBackgroundResource(R.drawable.background_device_color_item_select);
                // The cast requires the background to inflate as a LayerDrawable whose layer 0 is
                // a GradientDrawable; the selected background is tinted through layer 0.
                GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) view.getBackground()).getDrawable(0);
                // getColor resolves a resource ID, so item.getColor() must return a color resource
                // ID.
                gradientDrawable.setColor(getContext().getResources().getColor(item.getColor()));
            }
        }else {
            if (item.isDrawable()){
                switch (item.getDrawableType()){
                    case 3:
                        view.setBackgroundResource(R.drawable.background_device_nova_go_pink_b_shape);
                        break;
                    case 2:
                        view.setBackgroundResource(R.drawable.background_device_nova_go_blue_b_shape);

                        break;
                    case 1:
                        view.setBackgroundResource(R.drawable.background_device_nova_go_white_b_shape);

                        break;
                    default:
                        break;
                }
            }else {
                view.setBackgroundResource(R.drawable.background_device_color_item);
                // The unselected background is tinted through layer 1, not layer 0, so the layer
                // order of the two drawables must stay as this code expects.
                GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) view.getBackground()).getDrawable(1);
                gradientDrawable.setColor(getContext().getResources().getColor(item.getColor()));
            }
        }
    }
}
