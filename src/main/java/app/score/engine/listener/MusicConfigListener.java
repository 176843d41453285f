package app.score.engine.listener;

import com.dranetor.music.model.render.MeasureInfo;
import com.dranetor.music.model.render.MusicConfig;

/**
 * What the score's player reports to its screen: settings changes, start and stop (finished when
 * the end was reached), progress in ms, the measure being played and the player's release.
 */
public interface MusicConfigListener {
    void onConfigChanged(MusicConfig config);

    void onPlayStart();

    void onPlayStop(boolean finished);

    void onProgress(float duration, float position);

    void onMeasureChange(MeasureInfo measureInfo);

    void onRelease();
}
