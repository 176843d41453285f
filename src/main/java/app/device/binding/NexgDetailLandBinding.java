/*
 * Binds the activity_nexg2_detail_land layout, a FrameLayout root containing a FrameLayout, a
 * LinearLayout, two TextViews and three views of imported custom types. inflate creates the
 * hierarchy, and bind resolves all seven children in a fixed order before calling the private
 * constructor. An instance therefore exists only when every field is non-null. bind only casts the
 * custom views and calls nothing on them.
 */
package app.device.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.view.ToolTeachVideoView;
import com.elterio.enyamusic.device.R;
import com.elterio.enyamusic.device.view.NEXG2TabLandView;
import com.haohan.android.common.ui.view.NoScrollViewPager;

public final class NexgDetailLandBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final LinearLayout llTest;

    /**
     * Filled by a plain cast of whatever view carries R.id.tabView. The layout must declare that
     * id on an NEXG2TabLandView or a subclass, otherwise bind throws ClassCastException; the same
     * holds for videoView and viewPager.
     */
    @NonNull
    public final NEXG2TabLandView tabView;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView tvWrite;

    @NonNull
    public final ToolTeachVideoView videoView;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Only bind calls this, passing views in this exact parameter order.
     */
    private NexgDetailLandBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout, @NonNull NEXG2TabLandView tabLandView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ToolTeachVideoView toolTeachVideoView, @NonNull NoScrollViewPager noScrollViewPager) {
        this.rootView = frameLayout;
        this.flVideo = frameLayout2;
        this.llTest = linearLayout;
        this.tabView = tabLandView;
        this.tvNotify = textView;
        this.tvWrite = textView2;
        this.videoView = toolTeachVideoView;
        this.viewPager = noScrollViewPager;
    }

    @NonNull
    public static NexgDetailLandBinding bind(@NonNull View view) {
        // i records the id being searched at each step. If videoView is absent, i is
        // R.id.videoView at the throw, the five views already found are dropped, and viewPager is
        // never looked up.
        int i = R.id.flVideo;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
        if (frameLayout != null) {
            i = R.id.llTest;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
            if (linearLayout != null) {
                i = R.id.tabView;
                NEXG2TabLandView tabLandView = (NEXG2TabLandView) view.findViewById(i);
                if (tabLandView != null) {
                    i = R.id.tvNotify;
                    TextView textView = (TextView) view.findViewById(i);
                    if (textView != null) {
                        i = R.id.tvWrite;
                        TextView textView2 = (TextView) view.findViewById(i);
                        if (textView2 != null) {
                            i = R.id.videoView;
                            ToolTeachVideoView toolTeachVideoView = (ToolTeachVideoView) view.findViewById(i);
                            if (toolTeachVideoView != null) {
                                i = R.id.viewPager;
                                NoScrollViewPager noScrollViewPager = (NoScrollViewPager) view.findViewById(i);
                                if (noScrollViewPager != null) {
                                    // The root cast happens only here, after all seven lookups
                                    // succeed, so a wrongly typed root surfaces as
                                    // ClassCastException and not as the missing-view error.
                                    return new NexgDetailLandBinding((FrameLayout) view, frameLayout, linearLayout, tabLandView, textView, textView2, toolTeachVideoView, noScrollViewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the readable name of
        // that id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NexgDetailLandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is attached
        // nowhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NexgDetailLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false because LayoutInflater.inflate would otherwise return the
        // parent rather than the new view. The view is added by hand when z is true, which
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_nexg2_detail_land, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
