package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2ToneSelectLandView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * NexgToneSetLandBinding 是 XML 布局 R.layout.view_nexg2_tone_set_land 的 ViewBinding 类
 * 通过它可以安全地访问布局中的各个视图，避免 findViewById 带来的空指针风险
 */
public final class NexgToneSetLandBinding implements ViewBinding {

  /** 对应布局中的 EnyaDefaultErrorView 空视图，用于错误或无数据提示 */
  @NonNull
  public final EnyaDefaultErrorView emptyView;

  /** 对应图片控件，用于显示标题图标 */
  @NonNull
  public final ImageView ivTitle;

  /** 对应音色列表 RecyclerView */
  @NonNull
  public final RecyclerView rvTone;

  /** 对应音色标签列表 RecyclerView */
  @NonNull
  public final RecyclerView rvToneTab;

  /** 对应音色选择 View */
  @NonNull
  public final NEXG2ToneSelectLandView selectView;

  // 绑定的根视图
  @NonNull
  private final EnyaDefaultErrorView rootView;

  /**
   * 私有构造函数，禁止外部直接 new
   * @param rootView 根视图
   */
  private NexgToneSetLandBinding(@NonNull EnyaDefaultErrorView rootView,
      @NonNull EnyaDefaultErrorView emptyView, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvTone, @NonNull RecyclerView rvToneTab,
      @NonNull NEXG2ToneSelectLandView selectView) {
    // rootView and emptyView are the same object (see bind), so changes through either reference
    // affect the root view.
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivTitle = ivTitle;
    this.rvTone = rvTone;
    this.rvToneTab = rvToneTab;
    this.selectView = selectView;
  }

  /**
   * 获取绑定的根视图
   * @return 根视图
   */
  @Override
  @NonNull
  public EnyaDefaultErrorView getRoot() {
    return rootView;
  }

  /**
   * 通过布局 View 创建 ViewBinding 对象
   * @param rootView 根视图
   * @return NexgToneSetLandBinding 实例
   */
  @NonNull
  public static NexgToneSetLandBinding bind(@NonNull View rootView) {
    // 根视图本身即为 emptyView；任一子控件缺失时跳出，按最后查找的 id 报错
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an EnyaDefaultErrorView fails with
      // ClassCastException before a missing child is reported.
      EnyaDefaultErrorView emptyView  = (EnyaDefaultErrorView) rootView;

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvTone;
      RecyclerView rvTone = rootView.findViewById(id);
      if (rvTone == null) {
        break missingId;
      }

      id = R.id.rvToneTab;
      RecyclerView rvToneTab = rootView.findViewById(id);
      if (rvToneTab == null) {
        break missingId;
      }

      id = R.id.selectView;
      NEXG2ToneSelectLandView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      // Each view type is checked at its assignment: an id holding a view of another class throws
      // ClassCastException rather than the missing-view message.
      return new NexgToneSetLandBinding(emptyView, emptyView, ivTitle, rvTone, rvToneTab,
          selectView);
    }
    // id still holds the value from the check that broke out, so the message names the first
    // missing child in the order ivTitle, rvTone, rvToneTab, selectView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 通过 LayoutInflater 创建 ViewBinding 对象
   * @param inflater LayoutInflater
   * @return 新的 ViewBinding 实例
   */
  @NonNull
  public static NexgToneSetLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  /**
   * 通过 LayoutInflater 创建 ViewBinding 对象，可选是否挂到父布局
   * @param inflater LayoutInflater
   * @param parent 父布局
   * @param attachToParent 是否挂到父布局
   * @return 新的 ViewBinding 实例
   */
  @NonNull
  public static NexgToneSetLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent's layout params. addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_nexg2_tone_set_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
