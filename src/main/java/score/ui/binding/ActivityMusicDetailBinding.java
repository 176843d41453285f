/*
 * Gathers the views of the activity_music_detail layout into one object whose final fields hold
 * each view by its declared type, so callers reach them without searching the tree. Control runs
 * from either inflate overload into bind, and bind passes every view it finds to the private
 * constructor. The inflate overloads build the tree from the layout resource. bind can also be
 * called directly on a tree that is already inflated, as long as its root is a DrawerLayout. Once
 * built, the object never changes. If any looked-up view is absent, bind throws instead of
 * returning a partly filled object.
 */
package score.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.view.ACCMusicFrameLinearLayout;
import com.dranetor.music.view.ACCMusicHeadRealLinearLayout;
import com.dranetor.music.view.ACCMusicNoteLinearLayout;
import com.dranetor.music.view.ACCMusicRealRelativeLayout;
import com.dranetor.music.view.ACCRealScoreSoundTrackLinearLayout;
import com.dranetor.music.view.ACCScoreCurrentMarkLinearLayout;
import com.dranetor.music.view.ACCScoreLinearLayout;
import com.dranetor.music.view.AccMp3TrackPanelView;
import com.dranetor.music.view.ScoreScrollView;
import com.elterio.enyamusic.biz_calnevel.R;
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailCountDownView;
import com.elterio.enyamusic.biz_calnevel.view.MusicDetailRightMenuPanel;
import com.elterio.enyamusic.biz_calnevel.view.MusicModeSwitchPanelView;
import com.elterio.enyamusic.biz_calnevel.view.MusicMp3DownloadCheckView;
import com.elterio.enyamusic.biz_calnevel.view.MusicSectionSelectView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicBuyVipTipsView;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailBottomOperatePanel;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicDetailTopSelectedPanel;
import com.elterio.enyamusic.biz_calnevel.view.NewMusicInstrumentSwitchView;
import com.elterio.enyamusic.common.view.EnyaDefaultErrorView;
import com.elterio.enyamusic.common.widget.BaseTitleLayout;

/**
 * Holds one reference per required view and has no behaviour beyond getRoot and the static
 * factories. All searching happens once in bind, so later reads are plain field accesses.
 */
public final class ActivityMusicDetailBinding implements ViewBinding {
    /**
     * The root of the bound tree, returned by getRoot for the ViewBinding contract. bind always
     * sets this to the same object it stores in drawerlayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BaseTitleLayout baseTitle;

    @NonNull
    public final ImageView checkMusicResultBtn;

    /**
     * This field is not found by an ID lookup. bind fills it by casting the root itself, so it and
     * rootView are one object under two names.
     */
    @NonNull
    public final DrawerLayout drawerlayout;

    @NonNull
    public final ACCMusicFrameLinearLayout llMusicFrame;

    @NonNull
    public final ACCMusicHeadRealLinearLayout llMusicHead;

    @NonNull
    public final ACCMusicNoteLinearLayout llMusicScore;

    @NonNull
    public final ACCScoreLinearLayout llScore;

    @NonNull
    public final ACCScoreCurrentMarkLinearLayout llScoreCurrent;

    @NonNull
    public final ACCRealScoreSoundTrackLinearLayout llSoundTrack;

    @NonNull
    public final MusicModeSwitchPanelView modeSwitchBottomView;

    @NonNull
    public final AccMp3TrackPanelView mp3TrackPanelView;

    @NonNull
    public final MusicDetailCountDownView musicDetailCountDownView;

    @NonNull
    public final EnyaDefaultErrorView musicDetailErrorView;

    @NonNull
    public final MusicDetailRightMenuPanel musicDetailRightMenuPanel;

    @NonNull
    public final MusicMp3DownloadCheckView musicMp3DownloadCheckView;

    @NonNull
    public final MusicSectionSelectView musicSectionSelectView;

    @NonNull
    public final ImageView musicThemeBg;

    @NonNull
    public final NewMusicBuyVipTipsView newMusicBuyVipTipsView;

    @NonNull
    public final NewMusicDetailBottomOperatePanel newMusicDetailBottomOperatePanel;

    /**
     * The field name follows the resource ID newMusicDetailSelctedPanel that bind looks up,
     * spelling included. Renaming the ID in the layout means changing that lookup too.
     */
    @NonNull
    public final NewMusicDetailTopSelectedPanel newMusicDetailSelctedPanel;

    @NonNull
    public final NewMusicInstrumentSwitchView newMusicInstrumentSwitchView;

    @NonNull
    public final RelativeLayout rightMenuPanel;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final RelativeLayout rlMask;

    @NonNull
    public final ACCMusicRealRelativeLayout rlMusic;

    @NonNull
    public final ScoreScrollView svScore;

    /**
     * Private, so every instance comes from bind. bind has already found each argument and checked
     * it against null, and no public path can hand in a missing view.
     */
    private ActivityMusicDetailBinding(@NonNull DrawerLayout rootView,
            @NonNull BaseTitleLayout baseTitle, @NonNull ImageView checkMusicResultBtn,
            @NonNull DrawerLayout drawerlayout, @NonNull ACCMusicFrameLinearLayout llMusicFrame,
            @NonNull ACCMusicHeadRealLinearLayout llMusicHead,
            @NonNull ACCMusicNoteLinearLayout llMusicScore, @NonNull ACCScoreLinearLayout llScore,
            @NonNull ACCScoreCurrentMarkLinearLayout llScoreCurrent,
            @NonNull ACCRealScoreSoundTrackLinearLayout llSoundTrack,
            @NonNull MusicModeSwitchPanelView modeSwitchBottomView,
            @NonNull AccMp3TrackPanelView mp3TrackPanelView,
            @NonNull MusicDetailCountDownView musicDetailCountDownView,
            @NonNull EnyaDefaultErrorView musicDetailErrorView,
            @NonNull MusicDetailRightMenuPanel musicDetailRightMenuPanel,
            @NonNull MusicMp3DownloadCheckView musicMp3DownloadCheckView,
            @NonNull MusicSectionSelectView musicSectionSelectView,
            @NonNull ImageView musicThemeBg, @NonNull NewMusicBuyVipTipsView newMusicBuyVipTipsView,
            @NonNull NewMusicDetailBottomOperatePanel newMusicDetailBottomOperatePanel,
            @NonNull NewMusicDetailTopSelectedPanel newMusicDetailSelctedPanel,
            @NonNull NewMusicInstrumentSwitchView newMusicInstrumentSwitchView,
            @NonNull RelativeLayout rightMenuPanel, @NonNull RelativeLayout rlAll,
            @NonNull RelativeLayout rlMask, @NonNull ACCMusicRealRelativeLayout rlMusic,
            @NonNull ScoreScrollView svScore) {
        // Plain stores of the lookup results. Nothing is checked or copied here, because bind did
        // every check before calling.
        this.rootView = rootView;
        this.baseTitle = baseTitle;
        this.checkMusicResultBtn = checkMusicResultBtn;
        this.drawerlayout = drawerlayout;
        this.llMusicFrame = llMusicFrame;
        this.llMusicHead = llMusicHead;
        this.llMusicScore = llMusicScore;
        this.llScore = llScore;
        this.llScoreCurrent = llScoreCurrent;
        this.llSoundTrack = llSoundTrack;
        this.modeSwitchBottomView = modeSwitchBottomView;
        this.mp3TrackPanelView = mp3TrackPanelView;
        this.musicDetailCountDownView = musicDetailCountDownView;
        this.musicDetailErrorView = musicDetailErrorView;
        this.musicDetailRightMenuPanel = musicDetailRightMenuPanel;
        this.musicMp3DownloadCheckView = musicMp3DownloadCheckView;
        this.musicSectionSelectView = musicSectionSelectView;
        this.musicThemeBg = musicThemeBg;
        this.newMusicBuyVipTipsView = newMusicBuyVipTipsView;
        this.newMusicDetailBottomOperatePanel = newMusicDetailBottomOperatePanel;
        this.newMusicDetailSelctedPanel = newMusicDetailSelctedPanel;
        this.newMusicInstrumentSwitchView = newMusicInstrumentSwitchView;
        this.rightMenuPanel = rightMenuPanel;
        this.rlAll = rlAll;
        this.rlMask = rlMask;
        this.rlMusic = rlMusic;
        this.svScore = svScore;
    }

    /**
     * Returns the top of the bound tree. Each other field is either this view or a view found
     * inside it.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is attached
     * nowhere. The caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static ActivityMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. With true, LayoutInflater would return parent instead
        // of the layout's own root, and bind needs that root to be the DrawerLayout. Attaching is
        // therefore done by hand afterwards, which keeps root pointing at the inflated layout.
        View root = inflater.inflate(R.layout.activity_music_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Preconditions: rootView must be a DrawerLayout, or the cast below throws ClassCastException.
     * Each ID must also resolve, in rootView or below it, to a view of the declared type, or the
     * assignment from findViewById throws ClassCastException too.
     */
    @NonNull
    public static ActivityMusicDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource ID.
        int id;
        // The labelled block lets any null lookup jump past the return straight to the throw, with
        // id still holding the ID that failed. Example: if ll_music_head is absent, the lookups
        // for base_title, checkMusicResultBtn and ll_music_frame succeed. The fourth lookup
        // returns null and breaks out with id set to R.id.ll_music_head.
        missingId: {
            id = R.id.base_title;
            // findViewById checks rootView itself and then its descendants, returning the first
            // view carrying the ID. If the layout repeats an ID, the field gets whichever copy
            // that search meets first.
            BaseTitleLayout baseTitle = rootView.findViewById(id);
            if (baseTitle == null) {
                break missingId;
            }

            id = R.id.checkMusicResultBtn;
            ImageView checkMusicResultBtn = rootView.findViewById(id);
            if (checkMusicResultBtn == null) {
                break missingId;
            }

            // The cast comes after base_title and checkMusicResultBtn are found. So a root with
            // those IDs that is not a DrawerLayout fails here with ClassCastException, not with
            // the missing-ID message.
            DrawerLayout drawerlayout = (DrawerLayout) rootView;

            id = R.id.ll_music_frame;
            ACCMusicFrameLinearLayout llMusicFrame = rootView.findViewById(id);
            if (llMusicFrame == null) {
                break missingId;
            }

            id = R.id.ll_music_head;
            ACCMusicHeadRealLinearLayout llMusicHead = rootView.findViewById(id);
            if (llMusicHead == null) {
                break missingId;
            }

            id = R.id.ll_music_score;
            ACCMusicNoteLinearLayout llMusicScore = rootView.findViewById(id);
            if (llMusicScore == null) {
                break missingId;
            }

            // Each lookup overwrites id before searching, so the value left in id after a break
            // always names the view that was just missing.
            id = R.id.ll_score;
            ACCScoreLinearLayout llScore = rootView.findViewById(id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.ll_score_current;
            ACCScoreCurrentMarkLinearLayout llScoreCurrent = rootView.findViewById(id);
            if (llScoreCurrent == null) {
                break missingId;
            }

            id = R.id.ll_sound_track;
            ACCRealScoreSoundTrackLinearLayout llSoundTrack = rootView.findViewById(id);
            if (llSoundTrack == null) {
                break missingId;
            }

            id = R.id.modeSwitchBottomView;
            MusicModeSwitchPanelView modeSwitchBottomView = rootView.findViewById(id);
            if (modeSwitchBottomView == null) {
                break missingId;
            }

            id = R.id.mp3TrackPanelView;
            AccMp3TrackPanelView mp3TrackPanelView = rootView.findViewById(id);
            if (mp3TrackPanelView == null) {
                break missingId;
            }

            id = R.id.musicDetailCountDownView;
            MusicDetailCountDownView musicDetailCountDownView = rootView.findViewById(id);
            if (musicDetailCountDownView == null) {
                break missingId;
            }

            id = R.id.musicDetailErrorView;
            EnyaDefaultErrorView musicDetailErrorView = rootView.findViewById(id);
            if (musicDetailErrorView == null) {
                break missingId;
            }

            id = R.id.musicDetailRightMenuPanel;
            MusicDetailRightMenuPanel musicDetailRightMenuPanel = rootView.findViewById(id);
            if (musicDetailRightMenuPanel == null) {
                break missingId;
            }

            id = R.id.musicMp3DownloadCheckView;
            MusicMp3DownloadCheckView musicMp3DownloadCheckView = rootView.findViewById(id);
            if (musicMp3DownloadCheckView == null) {
                break missingId;
            }

            id = R.id.musicSectionSelectView;
            MusicSectionSelectView musicSectionSelectView = rootView.findViewById(id);
            if (musicSectionSelectView == null) {
                break missingId;
            }

            id = R.id.musicThemeBg;
            ImageView musicThemeBg = rootView.findViewById(id);
            if (musicThemeBg == null) {
                break missingId;
            }

            id = R.id.newMusicBuyVipTipsView;
            NewMusicBuyVipTipsView newMusicBuyVipTipsView = rootView.findViewById(id);
            if (newMusicBuyVipTipsView == null) {
                break missingId;
            }

            id = R.id.newMusicDetailBottomOperatePanel;
            NewMusicDetailBottomOperatePanel newMusicDetailBottomOperatePanel = rootView.findViewById(id);
            if (newMusicDetailBottomOperatePanel == null) {
                break missingId;
            }

            id = R.id.newMusicDetailSelctedPanel;
            NewMusicDetailTopSelectedPanel newMusicDetailSelctedPanel = rootView.findViewById(id);
            if (newMusicDetailSelctedPanel == null) {
                break missingId;
            }

            id = R.id.newMusicInstrumentSwitchView;
            NewMusicInstrumentSwitchView newMusicInstrumentSwitchView = rootView.findViewById(id);
            if (newMusicInstrumentSwitchView == null) {
                break missingId;
            }

            id = R.id.rightMenuPanel;
            RelativeLayout rightMenuPanel = rootView.findViewById(id);
            if (rightMenuPanel == null) {
                break missingId;
            }

            id = R.id.rl_all;
            RelativeLayout rlAll = rootView.findViewById(id);
            if (rlAll == null) {
                break missingId;
            }

            id = R.id.rl_mask;
            RelativeLayout rlMask = rootView.findViewById(id);
            if (rlMask == null) {
                break missingId;
            }

            id = R.id.rl_music;
            ACCMusicRealRelativeLayout rlMusic = rootView.findViewById(id);
            if (rlMusic == null) {
                break missingId;
            }

            // Last of the 25 lookups. When several views are absent, their order only decides
            // which ID gets reported, because the block stops at the first null.
            id = R.id.sv_score;
            ScoreScrollView svScore = rootView.findViewById(id);
            if (svScore == null) {
                break missingId;
            }

            // Reached only when all 25 lookups returned a view. The root is passed twice, once as
            // rootView and once as drawerlayout, which is why both fields refer to the same
            // DrawerLayout.
            return new ActivityMusicDetailBinding((DrawerLayout) rootView, baseTitle,
                    checkMusicResultBtn, drawerlayout, llMusicFrame, llMusicHead, llMusicScore,
                    llScore, llScoreCurrent, llSoundTrack, modeSwitchBottomView, mp3TrackPanelView,
                    musicDetailCountDownView, musicDetailErrorView, musicDetailRightMenuPanel,
                    musicMp3DownloadCheckView, musicSectionSelectView, musicThemeBg,
                    newMusicBuyVipTipsView, newMusicDetailBottomOperatePanel,
                    newMusicDetailSelctedPanel, newMusicInstrumentSwitchView, rightMenuPanel, rlAll,
                    rlMask, rlMusic, svScore);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its
        // package:type/entry name, such as an entry of id/ll_music_head, so the message names the
        // view. Views after the missing one are never checked, and only one name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException whichever view was absent. Callers catching a specific
        // error type must catch this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
