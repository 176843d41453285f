/*
 * Wraps the update-failure dialog layout in a holder of typed views. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up the divider and the two
 * buttons by id, in a fixed order, and stores them with the root in final fields. It throws on the
 * first id it cannot find, so a caller gets either every field filled or no binding at all.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.zentelin.R;

/*
* 应用更新失败提示
* */
public final class AppUpdateFailDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View btnDividerView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView retryBtn;

    private AppUpdateFailDialogBinding(@NonNull FrameLayout rootView, @NonNull View btnDividerView,
                                       @NonNull TextView cancelBtn, @NonNull TextView retryBtn) {
        this.rootView = rootView;
        this.btnDividerView = btnDividerView;
        this.cancelBtn = cancelBtn;
        this.retryBtn = retryBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppUpdateFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppUpdateFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs; parent still supplies layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.app_update_fail_dialog_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws; bind runs only
        // after the root is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppUpdateFailDialogBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // id always holds the last id looked up, so after a break it names the missing view; for
        // example, a missing cancel_btn stops the chain before retry_btn is ever tried.
        missingId:
        {
            id = R.id.btnDividerView;
            View btnDividerView = rootView.findViewById(id);
            if (btnDividerView == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            TextView retryBtn = rootView.findViewById(id);
            if (retryBtn == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; any other type fails this cast with
            // ClassCastException instead of the missing-view error.
            return new AppUpdateFailDialogBinding((FrameLayout) rootView, btnDividerView, cancelBtn,
                    retryBtn);
        }
        // getResourceName turns the numeric id into the resource's package-qualified name, so the
        // message points at the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
