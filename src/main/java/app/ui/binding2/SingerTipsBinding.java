/*
 * Binds the five child views of the singer tips item layout, two images and three text views, to
 * typed fields of one object with a RelativeLayout root. inflate creates the layout and forwards
 * its root to bind, which finds each child by id in declaration order. If all of them are present
 * it builds the binding. Otherwise it stops at the first absent one and throws a
 * NullPointerException carrying that id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

/**
 * A view binding class for the layout {@link R.layout#new_search_tips_singer_item_view_layout}.
 */
public final class SingerTipsBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The {@code R.id.hotTagImg} binding reference.
   *
   * <p>ID: hotTagImg
   */
  @NonNull
  public final ImageView hotTagImg;

  /**
   * The {@code R.id.singerHeadImg} binding reference.
   *
   * <p>ID: singerHeadImg
   */
  @NonNull
  public final ImageView singerHeadImg;

  /**
   * The {@code R.id.singerInfoTv} binding reference.
   *
   * <p>ID: singerInfoTv
   */
  @NonNull
  public final TextView singerInfoTv;

  /**
   * The {@code R.id.singerNameTv} binding reference.
   *
   * <p>ID: singerNameTv
   */
  @NonNull
  public final TextView singerNameTv;

  /**
   * The {@code R.id.songNumberTv} binding reference.
   *
   * <p>ID: songNumberTv
   */
  @NonNull
  public final TextView songNumberTv;

  private SingerTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotTagImg,
      @NonNull ImageView singerHeadImg, @NonNull TextView singerInfoTv,
      @NonNull TextView singerNameTv, @NonNull TextView songNumberTv) {
    this.rootView = rootView;
    this.hotTagImg = hotTagImg;
    this.singerHeadImg = singerHeadImg;
    this.singerInfoTv = singerInfoTv;
    this.singerNameTv = singerNameTv;
    this.songNumberTv = songNumberTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because the view is added below. That way
    // this call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.new_search_tips_singer_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingerTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the code after the labeled block knows which id failed.
      // The lookups run in field order, so if two views are absent only the first is reported.
      id = R.id.hotTagImg;
      ImageView hotTagImg = rootView.findViewById(id);
      if (hotTagImg == null) {
        break missingId;
      }

      id = R.id.singerHeadImg;
      ImageView singerHeadImg = rootView.findViewById(id);
      if (singerHeadImg == null) {
        break missingId;
      }

      id = R.id.singerInfoTv;
      TextView singerInfoTv = rootView.findViewById(id);
      if (singerInfoTv == null) {
        break missingId;
      }

      // singerNameTv is looked up with the id from com.dranetor.music.R, unlike the other views here.
      id = com.dranetor.music.R.id.singerNameTv;
      TextView singerNameTv = rootView.findViewById(id);
      if (singerNameTv == null) {
        break missingId;
      }

      id = R.id.songNumberTv;
      TextView songNumberTv = rootView.findViewById(id);
      if (songNumberTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a wrong root type
      // shows up here as a ClassCastException.
      return new SingerTipsBinding((RelativeLayout) rootView, hotTagImg, singerHeadImg,
          singerInfoTv, singerNameTv, songNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
