package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

/**
 * NexgAddListTabBinding 是 XML 布局 item_nexg2_add_list_tab.xml 的 ViewBinding 类
 * 通过此类可以安全地访问布局中的控件，无需使用 findViewById
 */
public final class NexgAddListTabBinding implements ViewBinding {

    @NonNull
    // 根视图 FrameLayout
    private final FrameLayout rootView;

    @NonNull
    // 对应布局中的 TextView，id 为 tvTab
    public final TextView tvTab;

    /**
     * 构造函数
     * @param rootView 根视图
     * @param tvTab 对应 TextView 控件
     */
    private NexgAddListTabBinding(@NonNull FrameLayout rootView,
                                  @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    /**
     * ViewBinding 接口需要实现，返回根视图
     * @return 根视图 FrameLayout
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 根据布局视图创建 NexgAddListTabBinding 对象
     * @param rootView 根视图
     * @return NexgAddListTabBinding 实例
     */
    @NonNull
    public static NexgAddListTabBinding bind(@NonNull View rootView) {
        // 定义一个整型变量，用于记录控件 id
        int id;
        // Only tvTab is required. The lookup runs before the FrameLayout cast, so a missing tvTab
        // is reported as NullPointerException before a wrong root type would raise
        // ClassCastException.
        id = R.id.tvTab;
        // 通过 id 查找 TextView 控件
        TextView tvTab = rootView.findViewById(id);
        // 如果找不到控件，抛出异常，防御性处理
        if (tvTab == null) {
            // 这里 rootView.getResources().getResourceName(id) 会求出当前id缺失所以无法找到的视图
            String missingId = rootView.getResources().getResourceName(id);
            // getResourceName gives the full name, such as <package>:id/tvTab, so the message
            // points at the layout id rather than the field.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // 创建 NexgAddListTabBinding 实例并返回
        return new NexgAddListTabBinding((FrameLayout) rootView, tvTab);
    }

    /**
     * 根据 LayoutInflater 创建 NexgAddListTabBinding 对象
     * @param inflater LayoutInflater
     * @return NexgAddListTabBinding 实例
     */
    @NonNull
    public static NexgAddListTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 根据 LayoutInflater 创建 NexgAddListTabBinding 对象
     * @param inflater LayoutInflater
     * @param parent parent 用来决定生成的视图在参数 parent 内会采用哪些属性,通过参数 attachToRoot 决定生成的视图是否需要被加到 parent 上
     * @param attachToRoot 是否将生成的视图立即加到 parent 上
     * @return NexgAddListTabBinding 实例
     */
    @NonNull
    public static NexgAddListTabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToRoot) {
        //R.layout.item_nexg2_add_list_tab 此id代表一个布局文件id
        View root = inflater.inflate(R.layout.item_nexg2_add_list_tab, parent, false);
        // 如果需要立即添加到 parent 中
        if (attachToRoot) {
            // Inflation used attachToRoot false, so parent only supplied layout params and the
            // view is attached here instead. parent must be non-null whenever attachToRoot is
            // true.
            parent.addView(root);
        }
        // 绑定根视图并返回 ViewBinding 对象
        return bind(root);
    }
}
