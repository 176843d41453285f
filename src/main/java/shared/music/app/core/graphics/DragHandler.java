package shared.music.app.core.graphics;

/** Drag and pinch gestures handed on to a figure view. */
public interface DragHandler {

    interface Callback {
        void onDrag(float dx, float dy);

        void onScale(float s);
    }
}
