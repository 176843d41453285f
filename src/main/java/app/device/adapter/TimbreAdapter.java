/*
 * Binds timbre records as a square icon, whose edge length is fixed at construction, plus a name
 * and an edit button. Effector records show an enabled or disabled effector icon and hide the edit
 * button. Other records pick one of four timbre icons from their send-package code. For those
 * records, the international-app flag from the Koin-provided settings decides whether the edit
 * button shows and how far the name is indented. Edit taps go to the listener stored by
 * setOnItemChildClickListener.
 */
package app.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elterio.enyamusic.common.model.AppSettingModel;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.model.TimbreData;

import app.common.adapter.BaseAdapter;
import app.router.DensityUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: 音频
 */
public class TimbreAdapter extends BaseAdapter<TimbreData.RecordsBean> {

    private AppSettingModel appSettings;
    /**
     * Edge length in pixels, used as both width and height of each row's icon.
     */
    private int itemSize;
    private OnTimbreEditListener listener;

    public TimbreAdapter(int itemSize) {
        super(R.layout.item_timbre);
        this.itemSize = itemSize;

        // Resolved from Koin once, at construction, so Koin must be able to provide
        // AppSettingModel before this adapter is created.
        appSettings = (AppSettingModel) org.koin.java.KoinJavaComponent.get(AppSettingModel.class);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TimbreData.RecordsBean item) {

        helper.setText(R.id.tv_timbre_name, item.getName());
        ImageView ivTimbre = (ImageView) helper.getView(R.id.iv_timbre);
        TextView timbreNameTv = (TextView) helper.getView(R.id.tv_timbre_name);
        LinearLayout.LayoutParams tvTimbreParams = (LinearLayout.LayoutParams) timbreNameTv.getLayoutParams();

        LinearLayout.LayoutParams itemTimbreParams = (LinearLayout.LayoutParams) ivTimbre.getLayoutParams();
        // Setting both width and height to itemSize keeps the icon square.
        itemTimbreParams.width = itemTimbreParams.height = itemSize;

        if (item.isEffector()) {
            // setVisible(false) makes the edit button invisible but keeps its space, unlike
            // setGone in the other branch, which removes it from layout.
            helper.setVisible(R.id.iv_timbre_edit, false);
            tvTimbreParams.leftMargin = DensityUtil.dpToPx(38f);
            if (item.isEffectorEnable()) {
                helper.setImageResource(R.id.iv_timbre, R.drawable.icon_nova_effector_enable);
            } else {
                helper.setImageResource(R.id.iv_timbre, R.drawable.icon_nova_effector_disable);
            }
        } else {
            // In the international app the edit button is gone and the name has no indent;
            // otherwise the button shows and the name is indented 38dp, the same indent as
            // effector rows.
            helper.setGone(R.id.iv_timbre_edit,appSettings.isInternationApp());
            tvTimbreParams.leftMargin = appSettings.isInternationApp() ? 0 : DensityUtil.dpToPx(38f);
            // Only the four listed codes choose an icon; a null or other code shows no icon.
            ivTimbre.setImageDrawable(null);
            if (item.getTimbreSendPackage() != null) {
                switch (item.getTimbreSendPackage()) {
                    case "617431":
                        helper.setImageResource(R.id.iv_timbre, R.drawable.icon_nova_timbre_one);
                        break;
                    case "617432":
                        helper.setImageResource(R.id.iv_timbre, R.drawable.icon_nova_timbre_two);
                        break;
                    case "617433":
                        helper.setImageResource(R.id.iv_timbre, R.drawable.icon_nova_timbre_three);
                        break;
                    case "617434":
                        helper.setImageResource(R.id.iv_timbre, R.drawable.icon_nova_timbre_four);
                        break;
                    default:
                        break;
                }
            }
        }
        // The edit listener is attached on every row, including effector rows where the button is
        // invisible.
        helper.getView(R.id.iv_timbre_edit).setOnClickListener(v -> onEditClick(item, v));
    }

    private void onEditClick(TimbreData.RecordsBean item, View view){
        if (listener!=null){
            listener.onTimbreEdit(item);
        }
    }

    /**
     * Stores the single listener that onEditClick notifies; passing null stops edit callbacks.
     */
    public void setOnItemChildClickListener(OnTimbreEditListener listener) {
        this.listener = listener;
    }

    public interface OnTimbreEditListener{
        void onTimbreEdit(TimbreData.RecordsBean item);
    }
}
