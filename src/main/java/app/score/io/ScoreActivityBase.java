/*
 * Base for a score screen that connects the score, mark and sound-track views, starts playback and
 * animates panels. Subclasses override the readiness hooks isReady, isMp3Ready, isAbRepeatActive
 * and onNotReady. With their defaults, drawing goes ahead everywhere except in checkReady while a
 * task is in progress. drawOnUiThread checks readiness and posts drawWhenReady to the UI thread,
 * which starts either MP3 or plain playback on the mark layout. bindViews must run after the three
 * view fields are set, and the slide helpers share one AnimatorSet so that a new slide cancels a
 * running one.
 */
package app.score.io;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.dranetor.music.model.render.MusicConfig;
import com.dranetor.music.view.ACCMusicRealRelativeLayout;
import com.dranetor.music.view.ACCRealScoreSoundTrackLinearLayout;
import com.dranetor.music.view.ACCScoreCurrentMarkLinearLayout;

import app.common.util.LogUtils;
import app.render.callback.RenderListener;
import app.render.callback.ScoreViewCallback;
import app.score.engine.listener.MusicConfigListener;

public abstract class ScoreActivityBase implements ScoreViewCallback, MusicConfigListener, RenderListener {

    public Activity activity;
    public ACCScoreCurrentMarkLinearLayout markLayout;
    public ACCMusicRealRelativeLayout musicLayout;
    public ACCRealScoreSoundTrackLinearLayout soundTrackLayout;
    /**
     * When false, checkReady always passes; when true, it requires the A-B repeat and MP3 hooks to
     * pass.
     */
    public boolean inProgress;
    /**
     * Holds the slide animation started last, so the next slide can cancel it before starting its
     * own.
     */
    public AnimatorSet animatorSet;



    public void drawOnUiThread() {
        // Checked before posting so no task is queued that cannot draw. drawWhenReady checks again
        // because the state can change before the posted task runs.
        final boolean ready = isReady();
        if (ready) {
            activity.runOnUiThread(() -> drawWhenReady());
        }
    }

    /**
     * Hook for subclasses; the default always reports ready.
     */
    public boolean isReady() {
        return true;
    }


    private void drawWhenReady() {
        boolean ready = isReady();
        if (ready) {
            // Nothing is drawn without a music config and a mark layout.
            if (getMusicConfig() != null && markLayout != null) {
                // In A-B repeat mode, playback starts only when the mark layout holds a valid A-B
                // range; in any other mode it always starts.
                if (getMusicConfig().isOpenABRepeatMode()) {
                    if (markLayout.isABRangeValid())
                        drawScoreWithMp3();
                } else {
                    drawScoreWithMp3();
                }
            }
        } else {
            LogUtils.log("alex 触发不能绘制");
        }
    }

    public void enableMp3() {
        boolean ready = isReady();
        if (ready) {
            // The mark layout is flagged only when ready; no playback is started here.
            markLayout.setPendingSkip(true);
        }
    }

    private void drawScoreWithMp3() {
        // In MP3 mode, MP3 playback restarts only if isMp3Ready(true) agrees, and the refusal is
        // logged otherwise. Without MP3, the mark layout starts its own playback.
        if (getMusicConfig().isPlayByMp3()) {
            boolean mp3Ready = isMp3Ready(true);
            if (mp3Ready) {
                markLayout.restartMp3Playback(true);
            } else {
                LogUtils.log("alex 触发不能绘制 isMp3Ready ");
            }
        } else {
            markLayout.startPlayback();
        }
    }

    /**
     * Hook for subclasses; the default reports ready whatever check is.
     */
    public boolean isMp3Ready(boolean check) {
        return true;
    }

    @Override
    public void onDestroy() {
        // The destroy callback closes the hosting activity.
        activity.finish();
    }

    public boolean canDraw() {
        return checkReady(true);
    }

    // While in progress, drawing needs the A-B repeat mode, a ready MP3 and a ready view
    public boolean checkReady(boolean showMessage) {
        // With the default hooks, isAbRepeatActive is false, so notReady is true. With
        // showMessage, onNotReady runs and false is returned; without it, the expression below
        // also gives false.
        if (inProgress) {
            boolean notReady = !isAbRepeatActive() || !isMp3Ready(false);
            if (notReady && showMessage) {
                onNotReady();
                return false;
            }
            // Reached when showMessage is false or both hooks passed; isReady is consulted only
            // here.
            return isAbRepeatActive() && isMp3Ready(false) && isReady();
        } else {
            return true;
        }
    }

    /**
     * Hook whose default is false, so checkReady fails while in progress until a subclass reports
     * A-B repeat as active.
     */
    public boolean isAbRepeatActive() {
        return false;
    }

    /**
     * Hook that checkReady calls when showMessage is true and the state is not ready; empty by
     * default.
     */
    public void onNotReady() {
    }

    public void releaseResources() {
        // Requires markLayout to be set.
        markLayout.pauseTux();
    }

    public void redrawOnResume() {
        drawOnUiThread();
    }

    public Activity getActivity() {
        return activity;
    }

    public MusicConfig getMusicConfig() {
        // Read from the music layout on each call instead of being stored, so it reflects that
        // layout's current config; requires musicLayout.
        return musicLayout.getMusicConfig();
    }

    @Override
    public void onConfigChanged(MusicConfig config) {
    }


    public void slideOut(final View targetView, final View alphaView, final AnimationEndListener animationEndListener) {
        // Moves the view down by its measured height, for example from 0 to 300 for a view
        // measured at 300 pixels. A view not yet measured reports 0 and does not move.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(targetView, "translationY", 0, targetView.getMeasuredHeight());
        moveAnimator.setDuration(200L);
        moveAnimator.setInterpolator(new AccelerateInterpolator());
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The listener is told when the slide-out starts, not when it ends.
                if (animationEndListener != null) {
                    animationEndListener.onAnimationDone();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // INVISIBLE keeps the view's layout space; the faded view is set to GONE instead.
                targetView.setVisibility(View.INVISIBLE);
            }
        });

        if (alphaView != null) {
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 1, 0);
            alphaAnimator.setDuration(200L);
            alphaAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    alphaView.setVisibility(View.GONE);
                }
            });
            // The running set is cancelled first so that two slides do not animate the same views
            // at once.
            if (animatorSet != null && animatorSet.isRunning())
                animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(moveAnimator, alphaAnimator);
            animatorSet.start();
        } else {
            if (animatorSet != null && animatorSet.isRunning())
                animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(moveAnimator);
            animatorSet.start();
        }
    }

    public void slideOutToBottom(View targetView) {
        slideOut(targetView, null, null);
    }

    public void slideOutWithFade(View targetView, View fadeView) {
        slideOut(targetView, fadeView, null);
    }

    public void bindViews() {
        // Routes render events, the sound-track view and music play events to this object; every
        // field used here must already be set.
        musicLayout.renderListener = this;
        markLayout.setAccRealScoreSoundTrackLinearLayout(soundTrackLayout);
        markLayout.setMusicPlayListener(this);
    }


    public void slideIn(final View targetView, final View alphaView, final AnimationEndListener animationEndListener) {
        // Mirror of slideOut: the view starts one measured height below and returns to 0 with
        // accelerate-decelerate easing.
        ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(targetView, "translationY",
                targetView.getMeasuredHeight(), 0);
        moveAnimator.setDuration(200L);
        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view is made visible when the slide starts so the movement can be seen.
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                // Unlike slideOut, this listener is told when the slide has finished.
                if (animationEndListener != null) {
                    animationEndListener.onAnimationDone();
                }
            }

        });
        if (alphaView != null) {
            // The fade view becomes visible at the start and goes from transparent to opaque over
            // the same 200 ms as the slide.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(alphaView, "alpha", 0, 1);
            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    alphaView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }
            });
            alphaAnimator.setDuration(200L);
            if (animatorSet != null && animatorSet.isRunning())
                animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(moveAnimator, alphaAnimator);
            animatorSet.start();
        } else {
            if (animatorSet != null && animatorSet.isRunning())
                animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(moveAnimator);
            animatorSet.start();
        }
    }

    public void slideInFromBottom(final View targetView) {
        slideIn(targetView, null, null);
    }

    public void slideInWithFade(final View targetView, final View fadeView) {
        slideIn(targetView, fadeView, null);
    }

    public boolean hasTuxAdapter() {
        // Returns false when either the mark layout or its adapter is missing, and otherwise the
        // adapter's active state.
        return markLayout != null && markLayout.getTuxAdapter() != null
                && markLayout.getTuxAdapter().isActive();
    }

    public void setInProgress(boolean inProgress) {
        // Affects only checkReady and canDraw.
        this.inProgress = inProgress;
    }

    /**
     * Told at the start of slideOut and at the end of slideIn.
     */
    public interface AnimationEndListener {
        void onAnimationDone();
    }

}
