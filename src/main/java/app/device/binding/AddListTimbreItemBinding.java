/*
 * Holds direct references to the views of one inflated item layout so callers can reach them
 * without their own lookups. inflate builds the view tree from
 * R.layout.item_nexg2_add_list_timbre_item, optionally adds it to a parent, then hands the root to
 * bind. bind finds each child by id and throws a NullPointerException naming the first id it
 * cannot find; only after all lookups succeed does it call the private constructor. Every field is
 * final and set once there, so a binding either holds all nine child views or is never created.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * AddListTimbreItemBinding 是 item_nexg2_add_list_timbre_item.xml 对应的 ViewBinding
 * 用于安全地访问布局中的控件，避免使用 findViewById
 */
public final class AddListTimbreItemBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which returns this same instance on every
     * call.
     */
    @NonNull
    // 根布局 ConstraintLayout
    private final ConstraintLayout rootView;

    /**
     * Each child field is filled from the id that matches its name, except that ivTag, ivTimbre,
     * llAdd, tvName, tvPresetName and tvPrice come from the underscored ids iv_tag, iv_timbre,
     * ll_add, tv_name, tv_preset_name and tv_price.
     */
    @NonNull
    public final ImageView ivAudition;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivTimbre;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llAudition;

    @NonNull
    public final TextView tvAudition;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPresetName;

    @NonNull
    public final TextView tvPrice;

    /**
     * 构造函数，私有，只能通过 bind/inflate 创建
     * @param rootView 根布局
     * @param ivAudition 音频试听图标
     * @param ivTag 标签图标
     * @param ivTimbre 音色图标
     * @param llAdd 添加按钮布局
     * @param llAudition 试听按钮布局
     * @param tvAudition 试听文字
     * @param tvName 音色名称
     * @param tvPresetName 预设名称
     * @param tvPrice 价格
     */
    private AddListTimbreItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivAudition,
                                     @NonNull ImageView ivTag,
                                     @NonNull ImageView ivTimbre,
                                     @NonNull LinearLayout llAdd,
                                     @NonNull LinearLayout llAudition,
                                     @NonNull TextView tvAudition,
                                     @NonNull TextView tvName,
                                     @NonNull TextView tvPresetName,
                                     @NonNull TextView tvPrice) {
        // Only bind calls this, and only after every child lookup has returned a view, so the
        // non-null annotations hold without checks here.
        this.rootView = rootView;
        this.ivAudition = ivAudition;
        this.ivTag = ivTag;
        this.ivTimbre = ivTimbre;
        this.llAdd = llAdd;
        this.llAudition = llAudition;
        this.tvAudition = tvAudition;
        this.tvName = tvName;
        this.tvPresetName = tvPresetName;
        this.tvPrice = tvPrice;
    }

    /**
     * 返回根布局
     * @return 根布局 ConstraintLayout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 使用 View 绑定控件
     * @param rootView 根布局
     * @return AddListTimbreItemBinding 对象
     */
    @NonNull
    public static AddListTimbreItemBinding bind(@NonNull View rootView) {
        // One variable is reused for every id so each error branch can resolve the name of the id
        // that just failed.
        int id;
        id = R.id.ivAudition;
        ImageView ivAudition = rootView.findViewById(id);
        // Lookups run in field order, and the first missing view throws, so later ids are never
        // checked. For example, if both iv_tag and tv_price are absent, the message names only
        // iv_tag.
        if (ivAudition == null) {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the exact id in the layout.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_tag;
        ImageView ivTag = rootView.findViewById(id);
        if (ivTag == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_timbre;
        ImageView ivTimbre = rootView.findViewById(id);
        if (ivTimbre == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ll_add;
        LinearLayout llAdd = rootView.findViewById(id);
        if (llAdd == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.llAudition;
        LinearLayout llAudition = rootView.findViewById(id);
        if (llAudition == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvAudition;
        TextView tvAudition = rootView.findViewById(id);
        if (tvAudition == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_preset_name;
        TextView tvPresetName = rootView.findViewById(id);
        if (tvPresetName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
        // after all the child checks have passed.
        return new AddListTimbreItemBinding((ConstraintLayout) rootView,
                ivAudition,
                ivTag,
                ivTimbre,
                llAdd,
                llAudition,
                tvAudition,
                tvName,
                tvPresetName,
                tvPrice);
    }

    /**
     * 通过 LayoutInflater 创建
     * @param inflater LayoutInflater
     * @return AddListTimbreItemBinding 对象
     */
    @NonNull
    public static AddListTimbreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout attributes have nothing to be resolved against,
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 创建并可选择挂载到父布局
     * @param inflater LayoutInflater
     * @param parent 父布局
     * @param attachToParent 是否添加到父布局
     * @return AddListTimbreItemBinding 对象
     */
    @NonNull
    public static AddListTimbreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is forced off so inflate returns the inflated root rather than the parent; the
        // add is done separately below.
        View root = inflater.inflate(R.layout.item_nexg2_add_list_timbre_item, parent, false);
        if (attachToParent) {
            // The view goes to the end of the parent's children before bind runs, so the returned
            // binding's root is already attached.
            parent.addView(root);
        }
        // The freshly inflated tree is checked by the same bind path used for existing views.
        return bind(root);
    }
}
