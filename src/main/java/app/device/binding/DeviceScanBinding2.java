/*
 * Wraps the view_device_scan layout, whose root is a LinearLayout, and exposes ten typed
 * references taken from that hierarchy. inflate builds the views and hands them to bind. bind
 * resolves each id in turn and, on the first id it cannot find, fails with a NullPointerException
 * naming that id. llPanel and the root are the same object, so hiding, resizing or restyling
 * llPanel changes the whole scan view.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class DeviceScanBinding2 implements ViewBinding {

    /**
     * Returned by getRoot and also stored as llPanel, since bind passes the same LinearLayout for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flScan;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final LinearLayout llPanel;

    @NonNull
    public final LinearLayout llRescan;

    @NonNull
    public final LinearLayout llScanning;

    @NonNull
    public final TextView tvRescan;

    @NonNull
    public final TextView tvScanEnd;

    @NonNull
    public final TextView tvScanning;

    @NonNull
    public final TextView tvTips;

    /**
     * Arguments arrive in the order bind passes them, and the first and fifth are the same
     * LinearLayout.
     */
    private DeviceScanBinding2(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.flScan = frameLayout;
        this.ivScan = imageView;
        this.ivTips = imageView2;
        this.llPanel = linearLayout2;
        this.llRescan = linearLayout3;
        this.llScanning = linearLayout4;
        this.tvRescan = textView;
        this.tvScanEnd = textView2;
        this.tvScanning = textView3;
        this.tvTips = textView4;
    }

    @NonNull
    public static DeviceScanBinding2 bind(@NonNull View view) {
        // Lookups run in a fixed order, with i recording the id being searched. If tvScanEnd is
        // absent, control falls out of the nested checks with i equal to R.id.tvScanEnd, so the
        // throw below names it and tvScanning and tvTips are never searched.
        int i = R.id.flScan;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = R.id.ivScan;
            ImageView imageView = (ImageView) view.findViewById(i);
            if (imageView != null) {
                i = R.id.ivTips;
                ImageView imageView2 = (ImageView) view.findViewById(i);
                if (imageView2 != null) {
                    // The root is not looked up by id: it is the view handed in, cast directly.
                    // This cast runs before the llRescan lookup, so a root that is not a
                    // LinearLayout throws ClassCastException even when all the remaining children
                    // exist.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.llRescan;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(i);
                    if (linearLayout2 != null) {
                        i = R.id.llScanning;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(i);
                        if (linearLayout3 != null) {
                            i = R.id.tvRescan;
                            TextView textView = (TextView) view.findViewById(i);
                            if (textView != null) {
                                i = R.id.tvScanEnd;
                                TextView textView2 = (TextView) view.findViewById(i);
                                if (textView2 != null) {
                                    i = R.id.tvScanning;
                                    TextView textView3 = (TextView) view.findViewById(i);
                                    if (textView3 != null) {
                                        i = R.id.tvTips;
                                        TextView textView4 = (TextView) view.findViewById(i);
                                        if (textView4 != null) {
                                            // linearLayout appears twice, filling both rootView
                                            // and llPanel.
                                            return new DeviceScanBinding2(linearLayout, frameLayout, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The resource name of the failed id makes
        // the message point to the child that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DeviceScanBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DeviceScanBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that the inflated view itself, not the parent, is what
        // bind receives. When z is true the view is added to viewGroup by hand, and viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_device_scan, viewGroup, false);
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
