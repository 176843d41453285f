package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.MuteGuitarAtmosphereLampView;

import java.util.Objects;

/**
 * MuteGuitarLampBinding 是 XML 布局 R.layout.activity_mute_guitar_lamp 的 ViewBinding 类
 * 通过它可以安全地访问布局中的各个视图，避免 findViewById 带来的空指针风险
 */
public final class MuteGuitarLampBinding implements ViewBinding {

    /**
     * Same object as rootView: the layout's root element is the lamp view itself, so there is no
     * child view to look up.
     */
    @NonNull
    // 对应布局中的 MuteGuitarAtmosphereLampView 控件
    public final MuteGuitarAtmosphereLampView lampView;

    // 绑定的根视图
    @NonNull
    private final MuteGuitarAtmosphereLampView rootView;

    /**
     * 私有构造函数，禁止外部直接 new
     * @param rootView 根视图
     * @param lampView 灯效控件
     */
    private MuteGuitarLampBinding(@NonNull MuteGuitarAtmosphereLampView rootView, @NonNull MuteGuitarAtmosphereLampView lampView) {
        this.rootView = rootView;
        this.lampView = lampView;
    }

    /**
     * 获取绑定的根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public MuteGuitarAtmosphereLampView getRoot() {
        return rootView;
    }

    /**
     * 通过布局 View 创建 ViewBinding 对象
     * @param rootView 根视图
     * @return MuteGuitarLampBinding 实例
     */
    @NonNull
    public static MuteGuitarLampBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the given view is not a MuteGuitarAtmosphereLampView. There
        // is no findViewById step, so any view of that type binds.
        MuteGuitarAtmosphereLampView lampView = (MuteGuitarAtmosphereLampView) rootView;
        return new MuteGuitarLampBinding(lampView, lampView);
    }

    /**
     * 通过 LayoutInflater 创建 ViewBinding 对象
     * @param inflater LayoutInflater
     * @return 新的 ViewBinding 实例
     */
    @NonNull
    public static MuteGuitarLampBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static MuteGuitarLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent, when given, only supplies layout params. It
        // is attached by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mute_guitar_lamp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
