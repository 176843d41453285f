/*
 * Holds typed references to the seventeen child views of the tuner top layout under a LinearLayout
 * root. These are frame, relative and linear containers, four background images, a cursor image, a
 * divider view, a custom background view and seven text views. inflate turns the layout into views
 * and hands the root to bind, which looks each child up by id in a fixed sequence. The binding is
 * built only when every lookup succeeds. The first absent id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.tools.tuner.NewTunerTopBgView;
import com.elterio.zentelin.R;

/**
 * A view binding class for the layout {@link R.layout#acc_tuner_top_layout}.
 */
public final class TunerTopBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code R.id.fl_cent_num} binding reference.
   *
   * <p>ID: fl_cent_num
   */
  @NonNull
  public final FrameLayout flCentNum;

  /**
   * The {@code R.id.iv_cent_num} binding reference.
   *
   * <p>ID: iv_cent_num
   */
  @NonNull
  public final TextView ivCentNum;

  /**
   * The {@code R.id.iv_cursor_ok} binding reference.
   *
   * <p>ID: iv_cursor_ok
   */
  @NonNull
  public final ImageView ivCursorOk;

  /**
   * The {@code R.id.iv_tuner_bg_bottom} binding reference.
   *
   * <p>ID: iv_tuner_bg_bottom
   */
  @NonNull
  public final ImageView ivTunerBgBottom;

  /**
   * The {@code R.id.iv_tuner_bg_left} binding reference.
   *
   * <p>ID: iv_tuner_bg_left
   */
  @NonNull
  public final ImageView ivTunerBgLeft;

  /**
   * The {@code R.id.iv_tuner_bg_right} binding reference.
   *
   * <p>ID: iv_tuner_bg_right
   */
  @NonNull
  public final ImageView ivTunerBgRight;

  /**
   * The {@code R.id.iv_tuner_bg_top} binding reference.
   *
   * <p>ID: iv_tuner_bg_top
   */
  @NonNull
  public final ImageView ivTunerBgTop;

  /**
   * The {@code R.id.ll_cent_content} binding reference.
   *
   * <p>ID: ll_cent_content
   */
  @NonNull
  public final RelativeLayout llCentContent;

  /**
   * The {@code R.id.ll_target} binding reference.
   *
   * <p>ID: ll_target
   */
  @NonNull
  public final LinearLayout llTarget;

  /**
   * The {@code R.id.ok_line} binding reference.
   *
   * <p>ID: ok_line
   */
  @NonNull
  public final View okLine;

  /**
   * The {@code R.id.tuner_top_bg_view} binding reference.
   *
   * <p>ID: tuner_top_bg_view
   */
  @NonNull
  public final NewTunerTopBgView tunerTopBgView;

  /**
   * The {@code R.id.tv_target} binding reference.
   *
   * <p>ID: tv_target
   */
  @NonNull
  public final TextView tvTarget;

  /**
   * The {@code R.id.tv_target_hz} binding reference.
   *
   * <p>ID: tv_target_hz
   */
  @NonNull
  public final TextView tvTargetHz;

  /**
   * The {@code R.id.tv_target_oct} binding reference.
   *
   * <p>ID: tv_target_oct
   */
  @NonNull
  public final TextView tvTargetOct;

  /**
   * The {@code R.id.tv_tuner_high} binding reference.
   *
   * <p>ID: tv_tuner_high
   */
  @NonNull
  public final TextView tvTunerHigh;

  /**
   * The {@code R.id.tv_tuner_low} binding reference.
   *
   * <p>ID: tv_tuner_low
   */
  @NonNull
  public final TextView tvTunerLow;

  /**
   * The {@code R.id.tv_tuner_ok} binding reference.
   *
   * <p>ID: tv_tuner_ok
   */
  @NonNull
  public final TextView tvTunerOk;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * fields are final, so a binding always refers to the same views.
   */
  private TunerTopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCentNum,
      @NonNull TextView ivCentNum, @NonNull ImageView ivCursorOk, @NonNull ImageView ivTunerBgBottom,
      @NonNull ImageView ivTunerBgLeft, @NonNull ImageView ivTunerBgRight,
      @NonNull ImageView ivTunerBgTop, @NonNull RelativeLayout llCentContent,
      @NonNull LinearLayout llTarget, @NonNull View okLine,
      @NonNull NewTunerTopBgView tunerTopBgView, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetHz, @NonNull TextView tvTargetOct, @NonNull TextView tvTunerHigh,
      @NonNull TextView tvTunerLow, @NonNull TextView tvTunerOk) {
    this.rootView = rootView;
    this.flCentNum = flCentNum;
    this.ivCentNum = ivCentNum;
    this.ivCursorOk = ivCursorOk;
    this.ivTunerBgBottom = ivTunerBgBottom;
    this.ivTunerBgLeft = ivTunerBgLeft;
    this.ivTunerBgRight = ivTunerBgRight;
    this.ivTunerBgTop = ivTunerBgTop;
    this.llCentContent = llCentContent;
    this.llTarget = llTarget;
    this.okLine = okLine;
    this.tunerTopBgView = tunerTopBgView;
    this.tvTarget = tvTarget;
    this.tvTargetHz = tvTargetHz;
    this.tvTargetOct = tvTargetOct;
    this.tvTunerHigh = tvTunerHigh;
    this.tvTunerLow = tvTunerLow;
    this.tvTunerOk = tvTunerOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to the constructor, which bind always sets to the view it
    // searched.
    return rootView;
  }

  @NonNull
  public static TunerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller then adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root itself. When a parent is given, it
    // still provides layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.acc_tuner_top_layout, parent, false);
    // Attaches by hand after inflation, which requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TunerTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break, while
    // id keeps the value assigned just before that lookup.
    missingId: {
      id = R.id.fl_cent_num;
      FrameLayout flCentNum = rootView.findViewById(id);
      if (flCentNum == null) {
        break missingId;
      }

      // findViewById is generic, so the declared type acts as a cast at assignment. The view with
      // id iv_cent_num must be a TextView, or ClassCastException is thrown instead of the
      // missing-view message.
      id = R.id.iv_cent_num;
      TextView ivCentNum = rootView.findViewById(id);
      if (ivCentNum == null) {
        break missingId;
      }

      id = R.id.iv_cursor_ok;
      ImageView ivCursorOk = rootView.findViewById(id);
      if (ivCursorOk == null) {
        break missingId;
      }

      id = R.id.iv_tuner_bg_bottom;
      ImageView ivTunerBgBottom = rootView.findViewById(id);
      if (ivTunerBgBottom == null) {
        break missingId;
      }

      id = R.id.iv_tuner_bg_left;
      ImageView ivTunerBgLeft = rootView.findViewById(id);
      if (ivTunerBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_tuner_bg_right;
      ImageView ivTunerBgRight = rootView.findViewById(id);
      if (ivTunerBgRight == null) {
        break missingId;
      }

      id = R.id.iv_tuner_bg_top;
      ImageView ivTunerBgTop = rootView.findViewById(id);
      if (ivTunerBgTop == null) {
        break missingId;
      }

      // llCentContent must be a RelativeLayout; the lookup itself matches only the id, not the
      // type.
      id = R.id.ll_cent_content;
      RelativeLayout llCentContent = rootView.findViewById(id);
      if (llCentContent == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = rootView.findViewById(id);
      if (llTarget == null) {
        break missingId;
      }

      // okLine is kept as a plain View, so any view type with this id passes.
      id = R.id.ok_line;
      View okLine = rootView.findViewById(id);
      if (okLine == null) {
        break missingId;
      }

      // The custom background view must be a NewTunerTopBgView or a subclass of it for this
      // assignment to succeed.
      id = R.id.tuner_top_bg_view;
      NewTunerTopBgView tunerTopBgView = rootView.findViewById(id);
      if (tunerTopBgView == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_hz;
      TextView tvTargetHz = rootView.findViewById(id);
      if (tvTargetHz == null) {
        break missingId;
      }

      id = R.id.tv_target_oct;
      TextView tvTargetOct = rootView.findViewById(id);
      if (tvTargetOct == null) {
        break missingId;
      }

      id = R.id.tv_tuner_high;
      TextView tvTunerHigh = rootView.findViewById(id);
      if (tvTunerHigh == null) {
        break missingId;
      }

      id = R.id.tv_tuner_low;
      TextView tvTunerLow = rootView.findViewById(id);
      if (tvTunerLow == null) {
        break missingId;
      }

      // This is the last lookup. The order matters only for which id is reported when several
      // views are absent.
      id = R.id.tv_tuner_ok;
      TextView tvTunerOk = rootView.findViewById(id);
      if (tvTunerOk == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root is cast to LinearLayout here,
      // so a different root type fails even though every child was found.
      return new TunerTopBinding((LinearLayout) rootView, flCentNum, ivCentNum, ivCursorOk,
          ivTunerBgBottom, ivTunerBgLeft, ivTunerBgRight, ivTunerBgTop, llCentContent, llTarget,
          okLine, tunerTopBgView, tvTarget, tvTargetHz, tvTargetOct, tvTunerHigh, tvTunerLow,
          tvTunerOk);
    }
    // For example, if tv_target_hz were absent, id would still hold R.id.tv_target_hz, and the
    // message would end with that id's full resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
