/*
 * Binds the view_nexg2_tools_board_land layout, a LinearLayout root with seven ImageView children.
 * inflate creates the hierarchy and passes it to bind. bind finds each image by id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. volumeContent is
 * not a child found by id but the root itself, so it and getRoot return the same object.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.device.R;

public final class ToolsBoardLandBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDrumFollow;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivRevoke;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final ImageView ivToolsLooperTep1;

    @NonNull
    public final ImageView ivToolsLooperTep2;

    /**
     * Same object as rootView, so anything added to volumeContent becomes a direct child of the
     * root.
     */
    @NonNull
    public final LinearLayout volumeContent;

    /**
     * Arguments arrive in the order bind passes them, and the first and last are the same
     * LinearLayout.
     */
    private ToolsBoardLandBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.ivClear = imageView;
        this.ivDrumFollow = imageView2;
        this.ivRecord = imageView3;
        this.ivRevoke = imageView4;
        this.ivStop = imageView5;
        this.ivToolsLooperTep1 = imageView6;
        this.ivToolsLooperTep2 = imageView7;
        this.volumeContent = linearLayout2;
    }

    @NonNull
    public static ToolsBoardLandBinding bind(@NonNull View view) {
        // Each lookup runs only after the previous one succeeded. If ivStop is missing, i is
        // R.id.ivStop at the throw, and the two looper images are never searched.
        int i = R.id.ivClear;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.ivDrumFollow;
            ImageView imageView2 = (ImageView) view.findViewById(i);
            if (imageView2 != null) {
                i = R.id.ivRecord;
                ImageView imageView3 = (ImageView) view.findViewById(i);
                if (imageView3 != null) {
                    i = R.id.ivRevoke;
                    ImageView imageView4 = (ImageView) view.findViewById(i);
                    if (imageView4 != null) {
                        i = R.id.ivStop;
                        ImageView imageView5 = (ImageView) view.findViewById(i);
                        if (imageView5 != null) {
                            i = R.id.ivToolsLooperTep1;
                            ImageView imageView6 = (ImageView) view.findViewById(i);
                            if (imageView6 != null) {
                                i = R.id.ivToolsLooperTep2;
                                ImageView imageView7 = (ImageView) view.findViewById(i);
                                if (imageView7 != null) {
                                    // The root is cast only after all seven images are found, so a
                                    // layout whose top element is not a LinearLayout fails here
                                    // with ClassCastException.
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // linearLayout is passed first and last, filling rootView and
                                    // volumeContent.
                                    return new ToolsBoardLandBinding(linearLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of i tells which image is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolsBoardLandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ToolsBoardLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the inflated root, not the parent, is passed to bind. When z
        // is true the root is added to viewGroup by hand, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_nexg2_tools_board_land, viewGroup, false);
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
