/*
 * Wraps the activity_ota layout: a LinearLayout root and eight child views, held as typed fields
 * so callers avoid repeated lookups. Both inflate overloads end in bind, which finds each child by
 * ID in a fixed order and builds a holder only when every lookup succeeds. A holder is immutable
 * and tied to the one view tree it was bound to.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class ActivityOtaBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public view field is non-null once bind returns, because bind throws instead of
     * building a holder with a gap.
     */
    @NonNull
    public final Button btnPrepare;
    @NonNull
    public final Button btnRemoteInfo;
    @NonNull
    public final Button btnStartStop;
    @NonNull
    public final Button openNotify;
    @NonNull
    public final Button tv1;
    @NonNull
    public final Button tv2;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvSpeed;

    private ActivityOtaBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrepare,
            @NonNull Button btnRemoteInfo, @NonNull Button btnStartStop, @NonNull Button openNotify,
            @NonNull Button tv1, @NonNull Button tv2, @NonNull TextView tvInfo,
            @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.btnPrepare = btnPrepare;
        this.btnRemoteInfo = btnRemoteInfo;
        this.btnStartStop = btnStartStop;
        this.openNotify = openNotify;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvInfo = tvInfo;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the new tree has no parent layout params and the
        // caller decides where it goes, for example setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, because inflating with true would return the parent
        // instead of the new root; the parent, when non-null, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_ota, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtaBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required child view was not found.
        int id;
        // Each step stores the ID in id before the lookup, so a null result leaves the block with
        // id naming that view. Example: btnPrepare found but btnRemoteInfo not, id holds the
        // btnRemoteInfo ID.
        missingId: {
            id = R.id.btnPrepare;
            Button btnPrepare = rootView.findViewById(id);
            if (btnPrepare == null) {
                break missingId;
            }

            id = R.id.btnRemoteInfo;
            Button btnRemoteInfo = rootView.findViewById(id);
            if (btnRemoteInfo == null) {
                break missingId;
            }

            id = R.id.btnStartStop;
            Button btnStartStop = rootView.findViewById(id);
            if (btnStartStop == null) {
                break missingId;
            }

            id = R.id.openNotify;
            Button openNotify = rootView.findViewById(id);
            if (openNotify == null) {
                break missingId;
            }

            id = R.id.tv1;
            Button tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            Button tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            return new ActivityOtaBinding((LinearLayout) rootView, btnPrepare, btnRemoteInfo,
                    btnStartStop, openNotify, tv1, tv2, tvInfo, tvSpeed);
        }
        // getResourceName returns a package:type/entry name, so the message names the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
