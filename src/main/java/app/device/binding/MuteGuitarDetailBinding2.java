package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarDetailTitleView;
import com.haohan.android.common.ui.view.NoScrollViewPager;

/**
 * MuteGuitarDetailBinding2 是 XML 布局 R.layout.view_mute_guitar_detail 的 ViewBinding 类
 * 通过它可以安全地访问布局中的各个视图，避免 findViewById 带来的空指针风险
 */
public final class MuteGuitarDetailBinding2 implements ViewBinding {

    @NonNull
    // “保存”图标
    public final ImageView ivSave;

    @NonNull
    // “保存”按钮布局
    public final LinearLayout llSave;

    @NonNull
    // 标题 Tab 视图
    public final MuteGuitarDetailTitleView tabView;

    @NonNull
    // 内容 ViewPager
    public final NoScrollViewPager viewPager;

    /**
     * Not public: callers reach it through getRoot(), which returns the RelativeLayout type rather
     * than View.
     */
    @NonNull
    // 绑定的根视图
    private final RelativeLayout rootView;

    /**
     * 私有构造函数，禁止外部直接 new
     * @param rootView 根视图
     * @param ivSave 保存图标
     * @param llSave 保存按钮
     * @param tabView Tab 视图
     * @param viewPager 内容 ViewPager
     */
    private MuteGuitarDetailBinding2(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView ivSave,
                                     @NonNull LinearLayout llSave,
                                     @NonNull MuteGuitarDetailTitleView tabView,
                                     @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.ivSave = ivSave;
        this.llSave = llSave;
        this.tabView = tabView;
        this.viewPager = viewPager;
    }

    /**
     * 获取绑定的根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 通过布局 View 创建 ViewBinding 对象
     * @param rootView 根视图
     * @return MuteGuitarDetailBinding2 实例
     */
    @NonNull
    public static MuteGuitarDetailBinding2 bind(@NonNull View rootView) {
        // Children are looked up in the order ivSave, llSave, tabView, viewPager. The first one
        // missing throws at once with its resource name, and later checks are not reached.
        int id;

        id = R.id.ivSave;
        ImageView ivSave = rootView.findViewById(id);
        if (ivSave == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.llSave;
        LinearLayout llSave = rootView.findViewById(id);
        if (llSave == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tabView;
        MuteGuitarDetailTitleView tabView = rootView.findViewById(id);
        if (tabView == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // viewPager must be a NoScrollViewPager. If the id exists but holds another view type, the
        // assignment fails with ClassCastException instead of the missing-view error.
        id = R.id.viewPager;
        NoScrollViewPager viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The RelativeLayout cast comes last, so a root of another type fails with
        // ClassCastException only after all four children were found.
        return new MuteGuitarDetailBinding2((RelativeLayout) rootView, ivSave, llSave, tabView, viewPager);
    }

    /**
     * 通过 LayoutInflater 创建 ViewBinding 对象
     * @param inflater LayoutInflater
     * @return 新的 ViewBinding 实例
     */
    @NonNull
    public static MuteGuitarDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 创建 ViewBinding 对象，可选是否挂到父布局
     * @param inflater LayoutInflater
     * @param parent 父布局
     * @param attachToParent 是否挂到父布局
     * @return 新的 ViewBinding 实例
     */
    @NonNull
    public static MuteGuitarDetailBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot false lets parent supply layout params without attaching. addView below
        // does the attach and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_mute_guitar_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
