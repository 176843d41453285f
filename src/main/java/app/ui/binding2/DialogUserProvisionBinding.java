/*
 * Binds the user provision dialog layout. inflate builds the view tree, then bind finds the agree
 * button, the expandable content view and the quit button, throwing with the resource name of the
 * first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.expandabletextview.ExpandableTextView;
import com.elterio.zentelin.R;

public final class DialogUserProvisionBinding implements ViewBinding {
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final ExpandableTextView tvProtocolContent;
    @NonNull
    public final TextView tvQuit;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after all three lookups succeed.
     */
    private DialogUserProvisionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree, @NonNull ExpandableTextView tvProtocolContent, @NonNull TextView tvQuit) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.tvProtocolContent = tvProtocolContent;
        this.tvQuit = tvQuit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUserProvisionBinding bind(@NonNull View view) {
        // i tracks the id about to be looked up, so a null from btn_agree, tv_protocol_content or
        // tv_quit leaves i on that id for the message below. The ExpandableTextView lookup also
        // needs the found view to be of that type, or the assignment fails with
        // ClassCastException.
        String errorPrefix = "Missing required view with ID: ";
        int i = R.id.btn_agree;
        TextView btnAgree = view.findViewById(R.id.btn_agree);
        if (btnAgree != null) {
            i = R.id.tv_protocol_content;
            ExpandableTextView tvProtocolContent = view.findViewById(R.id.tv_protocol_content);
            if (tvProtocolContent != null) {
                i = R.id.tv_quit;
                TextView tvQuit = view.findViewById(R.id.tv_quit);
                if (tvQuit != null) {
                    // The root must be a LinearLayout for this cast.
                    return new DialogUserProvisionBinding((LinearLayout) view, btnAgree, tvProtocolContent, tvQuit);
                }
            }
        }
        throw new NullPointerException(errorPrefix.concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogUserProvisionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogUserProvisionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null. The view is added by the
        // addView below rather than by the inflater, which is always told not to attach.
        View root = layoutInflater.inflate(R.layout.dialog_user_provision, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
