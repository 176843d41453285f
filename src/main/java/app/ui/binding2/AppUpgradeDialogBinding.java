/*
 * Binds the views of the upgrade dialog layout to typed fields, so callers can reach them without
 * their own lookups. Either inflate overload inflates the layout and passes the root to bind, or a
 * caller can hand an already inflated root to bind directly. bind looks up fourteen child views in
 * a fixed order and builds the object only when every one is found. The first miss throws with
 * that view's resource name. An instance holds only these view references, which are fixed once it
 * is built.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

public final class AppUpgradeDialogBinding implements ViewBinding {
    @NonNull
    public final View btnDividerView;
    @NonNull
    public final TextView closeBtn;
    @NonNull
    public final RelativeLayout dialogRl;
    @NonNull
    public final ProgressBar downloadProgressBar;
    @NonNull
    public final LinearLayout downloadProgressBarPanel;
    @NonNull
    public final TextView downloadProgressIndicator;
    @NonNull
    public final LinearLayout downloadTipsPanel;
    @NonNull
    public final LinearLayout downloadingInstallPanel;
    @NonNull
    public final LinearLayout downloadingPanel;
    @NonNull
    public final TextView iKnowBtn;
    @NonNull
    public final TextView installBtn;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView titleTv2;
    /**
     * This is the root of the inflated layout. bind casts the view it receives to RelativeLayout,
     * so a root of another type fails there with ClassCastException before this field is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constructor is private, so bind is the only way to build an instance. The argument order
     * must match the call in bind: many parameters share a type, so a swapped pair would still
     * compile and bind the wrong view.
     */
    private AppUpgradeDialogBinding(@NonNull RelativeLayout rootView, @NonNull View btnDividerView, @NonNull TextView closeBtn, @NonNull RelativeLayout dialogRl, @NonNull ProgressBar downloadProgressBar, @NonNull LinearLayout downloadProgressBarPanel, @NonNull TextView downloadProgressIndicator, @NonNull LinearLayout downloadTipsPanel, @NonNull LinearLayout downloadingInstallPanel, @NonNull LinearLayout downloadingPanel, @NonNull TextView iKnowBtn, @NonNull TextView installBtn, @NonNull TextView message, @NonNull TextView titleTv, @NonNull TextView titleTv2) {
        this.rootView = rootView;
        this.btnDividerView = btnDividerView;
        this.closeBtn = closeBtn;
        this.dialogRl = dialogRl;
        this.downloadProgressBar = downloadProgressBar;
        this.downloadProgressBarPanel = downloadProgressBarPanel;
        this.downloadProgressIndicator = downloadProgressIndicator;
        this.downloadTipsPanel = downloadTipsPanel;
        this.downloadingInstallPanel = downloadingInstallPanel;
        this.downloadingPanel = downloadingPanel;
        this.iKnowBtn = iKnowBtn;
        this.installBtn = installBtn;
        this.message = message;
        this.titleTv = titleTv;
        this.titleTv2 = titleTv2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root with the narrower RelativeLayout type, which is allowed as a covariant
        // return over ViewBinding's View-returning getRoot.
        return this.rootView;
    }

    @NonNull
    public static AppUpgradeDialogBinding bind(@NonNull View view) {
        // i is updated just before each findViewById, so when a lookup returns null and control
        // falls out of the nested ifs, i names the missing view. For example, if every view
        // through downloadingPanel is found but i_know_btn is missing, i is R.id.i_know_btn, and
        // the message ends with its resource name in package:type/entry form.
        String errorPrefix = "Missing required view with ID: ";
        int i = R.id.btnDividerView;
        View btnDividerView = view.findViewById(R.id.btnDividerView);
        if (btnDividerView != null) {
            // closeBtn uses com.dranetor.music.R and message uses com.xw.repo.R, while the rest use
            // com.elterio.zentelin.R. Each must equal the id the layout's view carries, or bind
            // throws.
            i = com.dranetor.music.R.id.closeBtn;
            TextView closeBtn = view.findViewById(com.dranetor.music.R.id.closeBtn);
            if (closeBtn != null) {
                i = R.id.dialogRl;
                RelativeLayout dialogRl = view.findViewById(R.id.dialogRl);
                if (dialogRl != null) {
                    i = R.id.downloadProgressBar;
                    ProgressBar downloadProgressBar = view.findViewById(R.id.downloadProgressBar);
                    if (downloadProgressBar != null) {
                        i = R.id.downloadProgressBarPanel;
                        LinearLayout downloadProgressBarPanel = view.findViewById(R.id.downloadProgressBarPanel);
                        if (downloadProgressBarPanel != null) {
                            i = R.id.downloadProgressIndicator;
                            TextView downloadProgressIndicator = view.findViewById(R.id.downloadProgressIndicator);
                            if (downloadProgressIndicator != null) {
                                i = R.id.downloadTipsPanel;
                                LinearLayout downloadTipsPanel = view.findViewById(R.id.downloadTipsPanel);
                                if (downloadTipsPanel != null) {
                                    i = R.id.downloadingInstallPanel;
                                    LinearLayout downloadingInstallPanel = view.findViewById(R.id.downloadingInstallPanel);
                                    if (downloadingInstallPanel != null) {
                                        i = R.id.downloadingPanel;
                                        LinearLayout downloadingPanel = view.findViewById(R.id.downloadingPanel);
                                        if (downloadingPanel != null) {
                                            i = R.id.i_know_btn;
                                            TextView iKnowBtn = view.findViewById(R.id.i_know_btn);
                                            if (iKnowBtn != null) {
                                                i = R.id.install_btn;
                                                TextView installBtn = view.findViewById(R.id.install_btn);
                                                if (installBtn != null) {
                                                    i = com.xw.repo.R.id.message;
                                                    TextView message = view.findViewById(com.xw.repo.R.id.message);
                                                    if (message != null) {
                                                        i = R.id.title_Tv;
                                                        TextView titleTv = view.findViewById(R.id.title_Tv);
                                                        if (titleTv != null) {
                                                            i = R.id.title_Tv2;
                                                            TextView titleTv2 = view.findViewById(R.id.title_Tv2);
                                                            if (titleTv2 != null) {
                                                                // This is reached only when all fourteen lookups are
                                                                // non-null, and the cast requires the bound view
                                                                // itself to be a RelativeLayout.
                                                                return new AppUpgradeDialogBinding((RelativeLayout) view, btnDividerView, closeBtn, dialogRl, downloadProgressBar, downloadProgressBarPanel, downloadProgressIndicator, downloadTipsPanel, downloadingInstallPanel, downloadingPanel, iKnowBtn, installBtn, message, titleTv, titleTv2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves i through the view's resources. If i is not a known resource
        // id, it throws Resources.NotFoundException instead of this NullPointerException.
        throw new NullPointerException(errorPrefix.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AppUpgradeDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any parent,
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AppUpgradeDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout params, and the
        // view is added below only when asked for.
        View root = layoutInflater.inflate(R.layout.app_upgrade_dialog, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            viewGroup.addView(root);
        }
        // Binding runs after the optional addView, so if a child view is missing, the throw comes
        // after the root may already have been added to the parent.
        return bind(root);
    }
}
