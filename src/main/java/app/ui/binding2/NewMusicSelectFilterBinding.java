/*
 * Binds the new_music_select_filter_view_layout layout to typed final fields. The layout is a
 * FrameLayout holding sixteen filter item views, three LinearLayout panels, a horizontal scroller,
 * a label and two text buttons. The inflate overloads create the layout and pass its root to bind,
 * which looks up twenty-three required children one after another. bind returns an instance only
 * when every lookup succeeds; the first missing view ends the chain with a NullPointerException
 * naming its id. The root fills two slots: it is stored as the private root and also passed as
 * filterViewPanel, so both fields point at the same FrameLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;
import com.elterio.enyamusic.common.view.NewMusicSelectFilterItemView;

public final class NewMusicSelectFilterBinding implements ViewBinding {
    /**
     * The root FrameLayout, returned by getRoot and taken from the cast of the view passed to
     * bind.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Each NewMusicSelectFilterItemView field is found by its own id and cast. bind sets no
     * listeners, text or selection state on any of them.
     */
    @NonNull
    public final NewMusicSelectFilterItemView bassItem;
    @NonNull
    public final LinearLayout chargeTypePanel;
    /**
     * bind only checks this view's id and type; it does not read or change the scroll content.
     */
    @NonNull
    public final HorizontalScrollView chargeTypeSv;
    @NonNull
    public final TextView chargeTypeTv;
    /**
     * commitFilterBtn and resetFilterBtn are plain TextViews; no click handling is wired in this
     * class.
     */
    @NonNull
    public final TextView commitFilterBtn;
    @NonNull
    public final NewMusicSelectFilterItemView drumItem;
    @NonNull
    public final NewMusicSelectFilterItemView easyItem;
    /**
     * Not looked up by id: bind passes the root FrameLayout for this field. filterViewPanel and
     * getRoot therefore return the same object, and any change made through one shows through the
     * other.
     */
    @NonNull
    public final FrameLayout filterViewPanel;
    @NonNull
    public final NewMusicSelectFilterItemView freeItem;
    @NonNull
    public final NewMusicSelectFilterItemView guitarItem;
    @NonNull
    public final NewMusicSelectFilterItemView hardItem;
    /**
     * hasAudioItem and noAudioItem are separate views with separate ids; nothing here links or
     * excludes their states.
     */
    @NonNull
    public final NewMusicSelectFilterItemView hasAudioItem;
    @NonNull
    public final NewMusicSelectFilterItemView hexianItem;
    @NonNull
    public final LinearLayout instrumentPanel;
    @NonNull
    public final NewMusicSelectFilterItemView jianpuItem;
    /**
     * Found under the id ll_music_type, whose spelling differs from the field name, so a layout
     * edit must keep that exact id.
     */
    @NonNull
    public final LinearLayout llMusicType;
    @NonNull
    public final NewMusicSelectFilterItemView noAudioItem;
    @NonNull
    public final NewMusicSelectFilterItemView payItem;
    @NonNull
    public final NewMusicSelectFilterItemView pianoItem;
    @NonNull
    public final TextView resetFilterBtn;
    @NonNull
    public final NewMusicSelectFilterItemView tanchangItem;
    @NonNull
    public final NewMusicSelectFilterItemView ukItem;
    @NonNull
    public final NewMusicSelectFilterItemView yueduiItem;
    @NonNull
    public final NewMusicSelectFilterItemView zhitanItem;

    /**
     * Arguments are positional and most share the same type, so swapping two item-view arguments
     * still compiles but binds the wrong views. The order follows the alphabetical field names,
     * and bind passes the root twice: first, and ninth as filterViewPanel.
     */
    private NewMusicSelectFilterBinding(@NonNull FrameLayout rootLayout, @NonNull NewMusicSelectFilterItemView bassItem,
            @NonNull LinearLayout chargeTypePanel, @NonNull HorizontalScrollView chargeTypeSv,
            @NonNull TextView chargeTypeTv, @NonNull TextView commitFilterBtn,
            @NonNull NewMusicSelectFilterItemView drumItem, @NonNull NewMusicSelectFilterItemView easyItem,
            @NonNull FrameLayout filterViewPanel, @NonNull NewMusicSelectFilterItemView freeItem,
            @NonNull NewMusicSelectFilterItemView guitarItem, @NonNull NewMusicSelectFilterItemView hardItem,
            @NonNull NewMusicSelectFilterItemView hasAudioItem, @NonNull NewMusicSelectFilterItemView hexianItem,
            @NonNull LinearLayout instrumentPanel, @NonNull NewMusicSelectFilterItemView jianpuItem,
            @NonNull LinearLayout llMusicType, @NonNull NewMusicSelectFilterItemView noAudioItem,
            @NonNull NewMusicSelectFilterItemView payItem, @NonNull NewMusicSelectFilterItemView pianoItem,
            @NonNull TextView resetFilterBtn, @NonNull NewMusicSelectFilterItemView tanchangItem,
            @NonNull NewMusicSelectFilterItemView ukItem, @NonNull NewMusicSelectFilterItemView yueduiItem,
            @NonNull NewMusicSelectFilterItemView zhitanItem) {
        // Every field is final and assigned only here, so one binding never mixes views from
        // different inflations.
        this.rootLayout = rootLayout;
        this.bassItem = bassItem;
        this.chargeTypePanel = chargeTypePanel;
        this.chargeTypeSv = chargeTypeSv;
        this.chargeTypeTv = chargeTypeTv;
        this.commitFilterBtn = commitFilterBtn;
        this.drumItem = drumItem;
        this.easyItem = easyItem;
        this.filterViewPanel = filterViewPanel;
        this.freeItem = freeItem;
        this.guitarItem = guitarItem;
        this.hardItem = hardItem;
        this.hasAudioItem = hasAudioItem;
        this.hexianItem = hexianItem;
        this.instrumentPanel = instrumentPanel;
        this.jianpuItem = jianpuItem;
        this.llMusicType = llMusicType;
        this.noAudioItem = noAudioItem;
        this.payItem = payItem;
        this.pianoItem = pianoItem;
        this.resetFilterBtn = resetFilterBtn;
        this.tanchangItem = tanchangItem;
        this.ukItem = ukItem;
        this.yueduiItem = yueduiItem;
        this.zhitanItem = zhitanItem;
    }

    @NonNull
    public static NewMusicSelectFilterBinding bind(@NonNull View rootView) {
        // missingId always holds the id of the lookup just attempted. For example, if bassItem
        // through jianpuItem all resolve but ll_music_type does not, missingId already equals
        // R.id.ll_music_type. The next if fails, control falls through to the throw, and the
        // message names ll_music_type.
        int missingId = R.id.bassItem;
        NewMusicSelectFilterItemView bassItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.bassItem);
        // Lookups run in alphabetical order of field name. When several views are missing, this
        // order decides which id gets reported: the earliest in the sequence wins.
        if (bassItemView != null) {
            missingId = R.id.chargeTypePanel;
            LinearLayout chargeTypePanelLayout = (LinearLayout) rootView.findViewById(R.id.chargeTypePanel);
            if (chargeTypePanelLayout != null) {
                missingId = R.id.chargeTypeSv;
                // A view with this id that is not a HorizontalScrollView makes the cast throw
                // ClassCastException instead of the missing-view error.
                HorizontalScrollView chargeTypeSvView = (HorizontalScrollView) rootView.findViewById(R.id.chargeTypeSv);
                if (chargeTypeSvView != null) {
                    missingId = R.id.chargeTypeTv;
                    TextView chargeTypeTvView = (TextView) rootView.findViewById(R.id.chargeTypeTv);
                    if (chargeTypeTvView != null) {
                        missingId = R.id.commitFilterBtn;
                        TextView commitFilterBtnView = (TextView) rootView.findViewById(R.id.commitFilterBtn);
                        if (commitFilterBtnView != null) {
                            missingId = R.id.drumItem;
                            NewMusicSelectFilterItemView drumItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.drumItem);
                            if (drumItemView != null) {
                                missingId = R.id.easyItem;
                                NewMusicSelectFilterItemView easyItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.easyItem);
                                if (easyItemView != null) {
                                    // The root is cast here, partway through the chain. A root
                                    // that is not a FrameLayout throws ClassCastException once
                                    // easyItem is found, before freeItem and the later ids are
                                    // checked. This cast also supplies filterViewPanel, which has
                                    // no lookup of its own.
                                    FrameLayout rootLayout = (FrameLayout) rootView;
                                    missingId = R.id.freeItem;
                                    NewMusicSelectFilterItemView freeItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.freeItem);
                                    if (freeItemView != null) {
                                        missingId = R.id.guitarItem;
                                        NewMusicSelectFilterItemView guitarItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.guitarItem);
                                        if (guitarItemView != null) {
                                            missingId = R.id.hardItem;
                                            NewMusicSelectFilterItemView hardItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.hardItem);
                                            if (hardItemView != null) {
                                                missingId = R.id.hasAudioItem;
                                                NewMusicSelectFilterItemView hasAudioItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.hasAudioItem);
                                                if (hasAudioItemView != null) {
                                                    missingId = R.id.hexianItem;
                                                    NewMusicSelectFilterItemView hexianItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.hexianItem);
                                                    if (hexianItemView != null) {
                                                        missingId = R.id.instrumentPanel;
                                                        // findViewById searches the root and all its
                                                        // descendants, so each view is found whichever panel
                                                        // it sits in. Moving an item between panels does not
                                                        // affect binding as long as its id stays unique.
                                                        LinearLayout instrumentPanelLayout = (LinearLayout) rootView.findViewById(R.id.instrumentPanel);
                                                        if (instrumentPanelLayout != null) {
                                                            missingId = R.id.jianpuItem;
                                                            NewMusicSelectFilterItemView jianpuItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.jianpuItem);
                                                            if (jianpuItemView != null) {
                                                                missingId = R.id.ll_music_type;
                                                                LinearLayout llMusicTypeLayout = (LinearLayout) rootView.findViewById(R.id.ll_music_type);
                                                                if (llMusicTypeLayout != null) {
                                                                    missingId = R.id.noAudioItem;
                                                                    NewMusicSelectFilterItemView noAudioItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.noAudioItem);
                                                                    if (noAudioItemView != null) {
                                                                        missingId = R.id.payItem;
                                                                        NewMusicSelectFilterItemView payItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.payItem);
                                                                        if (payItemView != null) {
                                                                            missingId = R.id.pianoItem;
                                                                            NewMusicSelectFilterItemView pianoItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.pianoItem);
                                                                            if (pianoItemView != null) {
                                                                                missingId = R.id.resetFilterBtn;
                                                                                TextView resetFilterBtnView = (TextView) rootView.findViewById(R.id.resetFilterBtn);
                                                                                if (resetFilterBtnView != null) {
                                                                                    missingId = R.id.tanchangItem;
                                                                                    NewMusicSelectFilterItemView tanchangItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.tanchangItem);
                                                                                    if (tanchangItemView != null) {
                                                                                        missingId = R.id.ukItem;
                                                                                        NewMusicSelectFilterItemView ukItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.ukItem);
                                                                                        if (ukItemView != null) {
                                                                                            missingId = R.id.yueduiItem;
                                                                                            NewMusicSelectFilterItemView yueduiItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.yueduiItem);
                                                                                            if (yueduiItemView != null) {
                                                                                                missingId = R.id.zhitanItem;
                                                                                                NewMusicSelectFilterItemView zhitanItemView = (NewMusicSelectFilterItemView) rootView.findViewById(R.id.zhitanItem);
                                                                                                if (zhitanItemView != null) {
                                                                                                // Reached only when all twenty-three lookups
                                                                                                // returned non-null; rootLayout fills both the root
                                                                                                // slot and the filterViewPanel slot.
                                                                                                return new NewMusicSelectFilterBinding(rootLayout, bassItemView, chargeTypePanelLayout, chargeTypeSvView,
                                                                                                        chargeTypeTvView, commitFilterBtnView, drumItemView, easyItemView, rootLayout,
                                                                                                        freeItemView, guitarItemView, hardItemView, hasAudioItemView, hexianItemView,
                                                                                                        instrumentPanelLayout, jianpuItemView, llMusicTypeLayout, noAudioItemView,
                                                                                                        payItemView, pianoItemView, resetFilterBtnView, tanchangItemView, ukItemView,
                                                                                                        yueduiItemView, zhitanItemView);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName resolves missingId to its
        // package:type/name string, and would itself throw Resources.NotFoundException for an id
        // the resources do not contain.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NewMusicSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so the root gets default layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMusicSelectFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the FrameLayout root. With true it
        // would return parent, and bind would search and cast the wrong view.
        View rootView = inflater.inflate(R.layout.new_music_select_filter_view_layout, parent, false);
        if (attachToParent) {
            // Callers passing attachToParent true must also pass a non-null parent. The root is
            // added before bind runs, so if bind then throws, the root remains a child of parent.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
