package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * NexgAddToneBtnBinding 是 XML 布局 view_nexg2_add_tone_btn_view_layout.xml 的 ViewBinding 类
 * 通过 ViewBinding，可以安全访问布局中的控件，而不需要手动调用 findViewById()
 */
public final class NexgAddToneBtnBinding implements ViewBinding {

    @NonNull
    // 根视图 FrameLayout
    private final FrameLayout rootView;

    @NonNull
    // 布局中的子控件：LinearLayout，对应 id 为 llAdd
    public final LinearLayout llAdd;

    /**
     * 构造函数
     * @param rootView 根视图
     * @param llAdd 子视图 LinearLayout（id = llAdd）
     */
    private NexgAddToneBtnBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llAdd)  {
        this.rootView = rootView;
        this.llAdd = llAdd;
    }

    /**
     * ViewBinding 接口必须实现，返回根视图
     * @return 根视图 FrameLayout
     */
    @Override
    @NonNull
    public FrameLayout getRoot()  {
        return rootView;
    }

    /**
     * 静态方法，通过根视图绑定 ViewBinding
     * @param rootView 根视图
     * @return NexgAddToneBtnBinding 对象
     */
    @NonNull
    public static NexgAddToneBtnBinding bind(@NonNull View rootView)  {
        int id;

        // llAdd is the only required child. Its lookup precedes the FrameLayout cast, so a missing
        // llAdd is reported before a wrong root type.
        id = R.id.llAdd;
        // 查找子控件 LinearLayout
        LinearLayout llAdd = rootView.findViewById(id);
        if (llAdd == null) {
            // A missing llAdd throws NullPointerException carrying the resource name, e.g.
            // <package>:id/llAdd, so a renamed layout id fails at bind time rather than at first
            // use.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // 创建 ViewBinding 对象返回
        return new NexgAddToneBtnBinding((FrameLayout) rootView, llAdd);
    }

    /**
     * 使用 LayoutInflater 生成 ViewBinding
     * @param inflater LayoutInflater
     * @return NexgAddToneBtnBinding 对象
     */
    @NonNull
    public static NexgAddToneBtnBinding inflate(@NonNull LayoutInflater inflater)  {
        return inflate(inflater, null, false);
    }

    /**
     * 使用 LayoutInflater 生成 ViewBinding，可选是否 attach 到父布局
     * @param inflater LayoutInflater
     * @param parent parent 用来决定生成的视图在参数 parent 内会采用哪些属性,通过参数 attachToRoot 决定生成的视图是否需要被加到 parent 上
     * @param attachToRoot 是否将生成的视图立即加到 parent 上
     * @return NexgAddToneBtnBinding 对象
     */
    @NonNull
    public static NexgAddToneBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToRoot) {
        // R.layout.view_nexg2_add_tone_btn_view_layout 此id代表一个布局文件id
        // 加载布局
        View root = inflater.inflate(R.layout.view_nexg2_add_tone_btn_view_layout, parent, false);
        // 如果需要挂载到父布局
        if (attachToRoot) {
            // Inflation used attachToRoot false, so parent only supplied layout params. The view
            // is attached here, which needs a non-null parent.
            parent.addView(root);
        }
        // 绑定控件并返回 ViewBinding 对象
        return bind(root);
    }
}
