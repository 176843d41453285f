/*
 * Callbacks for render events: start, each measure's info, item width and scale unit, and
 * visibility changes.
 */
package app.render.callback;

import com.dranetor.music.model.render.MeasureInfo;

public interface RenderListener {

    void onRenderStart();

    void onMeasure(MeasureInfo measureInfo);

    void onScale(float itemWidth, float scaleUnit);

    void onVisibilityChanged(boolean visible);
}
