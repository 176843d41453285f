/*
 * Binds the view_nexg2_auto_close layout, a LinearLayout root holding a Switch and three text
 * views. inflate produces the view and bind resolves the four children in order. A successful
 * instance therefore has every field set, while a missing child ends in a NullPointerException
 * that names its id.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class NexgAutoCloseBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch closeSwitch;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    private NexgAutoCloseBinding(@NonNull LinearLayout linearLayout, @NonNull Switch switchView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.closeSwitch = switchView;
        this.tvTime1 = textView;
        this.tvTime2 = textView2;
        this.tvTime3 = textView3;
    }

    @NonNull
    public static NexgAutoCloseBinding bind(@NonNull View view) {
        // The Switch is checked first. If it is missing, the three time labels are never searched
        // and the message names closeSwitch.
        int i = R.id.closeSwitch;
        Switch switchView = (Switch) view.findViewById(i);
        if (switchView != null) {
            i = R.id.tvTime1;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.tvTime2;
                TextView textView2 = (TextView) view.findViewById(i);
                if (textView2 != null) {
                    i = R.id.tvTime3;
                    TextView textView3 = (TextView) view.findViewById(i);
                    if (textView3 != null) {
                        // The root is cast only after all four children are found, so a layout
                        // whose top element is not a LinearLayout fails here with
                        // ClassCastException.
                        return new NexgAutoCloseBinding((LinearLayout) view, switchView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NexgAutoCloseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NexgAutoCloseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so that the new view itself is returned. When z is true the
        // view is then added to viewGroup by hand, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.view_nexg2_auto_close, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
