package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

import java.util.Objects;

/**
 * DeviceEs0Binding 是 XML 布局 R.layout.view_device_es0 的 ViewBinding 类
 * 通过它可以安全地访问布局中的各个视图，避免 findViewById 带来的空指针风险
 */
public final class DeviceEs0Binding implements ViewBinding {

    @NonNull
    // 绑定的根视图
    private final FrameLayout rootView;

    /**
     * 私有构造函数，禁止外部直接 new
     * @param rootView 根视图
     */
    private DeviceEs0Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * 获取绑定的根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 通过布局 View 创建 ViewBinding 对象
     * @param rootView 根视图
     * @return DeviceEs0Binding 实例
     */
    @NonNull
    public static DeviceEs0Binding bind(@NonNull View rootView) {
        // Null fails here with the message "rootView", before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // The layout exposes no child views, so binding only checks for null and casts. Any
        // FrameLayout passes, and any other view type throws ClassCastException.
        return new DeviceEs0Binding((FrameLayout) rootView);
    }

    /**
     * 通过 LayoutInflater 创建 ViewBinding 对象
     * @param inflater LayoutInflater
     * @return 新的 ViewBinding 实例
     */
    @NonNull
    public static DeviceEs0Binding inflate(@NonNull LayoutInflater inflater) {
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
    public static DeviceEs0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params. addView then attaches it,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_device_es0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
