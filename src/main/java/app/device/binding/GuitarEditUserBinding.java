/*
 * Inflates the nexg2_guitar_edit_user layout and exposes its views as final fields: two EditText
 * inputs, seven image views, five LinearLayout rows, three text views, and the root under two
 * names. bind checks all seventeen looked-up children in a fixed order and builds the binding only
 * when each one is found, so callers can use every field without null checks. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the view.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class GuitarEditUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout as rootView; bind takes it from the root instead of from a
   * findViewById lookup.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBuySelect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPhoneCh;

  @NonNull
  public final ImageView ivPhoneError;

  @NonNull
  public final ImageView ivPhoneTw;

  @NonNull
  public final ImageView ivPhoneXg;

  @NonNull
  public final ImageView ivShopSelect;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBuySelect;

  @NonNull
  public final LinearLayout llPhoneCh;

  @NonNull
  public final LinearLayout llPhoneTw;

  @NonNull
  public final LinearLayout llPhoneXg;

  @NonNull
  public final LinearLayout llShopSelect;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShop;

  /**
   * The parameters come in a different order from the field declarations (the two EditText views
   * first, then flContent), so the argument list in bind must follow this signature, not the field
   * order. The constructor is private, and only bind calls it.
   */
  private GuitarEditUserBinding(@NonNull FrameLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBuySelect, @NonNull ImageView ivCover, @NonNull ImageView ivPhoneCh,
      @NonNull ImageView ivPhoneError, @NonNull ImageView ivPhoneTw, @NonNull ImageView ivPhoneXg,
      @NonNull ImageView ivShopSelect,
      @NonNull LinearLayout llBuySelect, @NonNull LinearLayout llPhoneCh,
      @NonNull LinearLayout llPhoneTw, @NonNull LinearLayout llPhoneXg,
      @NonNull LinearLayout llShopSelect, @NonNull TextView tvBuy, @NonNull TextView tvSave,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBuySelect = ivBuySelect;
    this.ivCover = ivCover;
    this.ivPhoneCh = ivPhoneCh;
    this.ivPhoneError = ivPhoneError;
    this.ivPhoneTw = ivPhoneTw;
    this.ivPhoneXg = ivPhoneXg;
    this.ivShopSelect = ivShopSelect;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llBuySelect = llBuySelect;
    this.llPhoneCh = llPhoneCh;
    this.llPhoneTw = llPhoneTw;
    this.llPhoneXg = llPhoneXg;
    this.llShopSelect = llShopSelect;
    this.tvBuy = tvBuy;
    this.tvSave = tvSave;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuitarEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root to a container itself if one is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuitarEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps the parent's layout
    // params on the root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nexg2_guitar_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuitarEditUserBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run top to bottom. Each null result breaks out of the block with id
    // still set to the ID just tried, and later IDs are never searched.
    missingId: {
      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // flContent needs no lookup or null check because it is the root itself; the cast throws a
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ivBuySelect;
      ImageView ivBuySelect = (ImageView) rootView.findViewById(id);
      if (ivBuySelect == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPhoneCh;
      ImageView ivPhoneCh = (ImageView) rootView.findViewById(id);
      if (ivPhoneCh == null) {
        break missingId;
      }

      id = R.id.ivPhoneError;
      ImageView ivPhoneError = (ImageView) rootView.findViewById(id);
      if (ivPhoneError == null) {
        break missingId;
      }

      id = R.id.ivPhoneTw;
      ImageView ivPhoneTw = (ImageView) rootView.findViewById(id);
      if (ivPhoneTw == null) {
        break missingId;
      }

      id = R.id.ivPhoneXg;
      ImageView ivPhoneXg = (ImageView) rootView.findViewById(id);
      if (ivPhoneXg == null) {
        break missingId;
      }

      id = R.id.ivShopSelect;
      ImageView ivShopSelect = (ImageView) rootView.findViewById(id);
      if (ivShopSelect == null) {
        break missingId;
      }

      id = R.id.llBuySelect;
      LinearLayout llBuySelect = (LinearLayout) rootView.findViewById(id);
      if (llBuySelect == null) {
        break missingId;
      }

      id = R.id.llPhoneCh;
      LinearLayout llPhoneCh = (LinearLayout) rootView.findViewById(id);
      if (llPhoneCh == null) {
        break missingId;
      }

      id = R.id.llPhoneTw;
      LinearLayout llPhoneTw = (LinearLayout) rootView.findViewById(id);
      if (llPhoneTw == null) {
        break missingId;
      }

      id = R.id.llPhoneXg;
      LinearLayout llPhoneXg = (LinearLayout) rootView.findViewById(id);
      if (llPhoneXg == null) {
        break missingId;
      }

      id = R.id.llShopSelect;
      LinearLayout llShopSelect = (LinearLayout) rootView.findViewById(id);
      if (llShopSelect == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = (TextView) rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flContent, so getRoot() and
      // flContent return the same object.
      return new GuitarEditUserBinding((FrameLayout) rootView, etName, etPhone, flContent,
          ivBuySelect, ivCover, ivPhoneCh, ivPhoneError, ivPhoneTw, ivPhoneXg, ivShopSelect,
          llBuySelect, llPhoneCh, llPhoneTw, llPhoneXg, llShopSelect, tvBuy, tvSave, tvShop);
    }
    // This point is reached only through a break. For example, if tvSave is absent, id equals
    // R.id.tvSave and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
