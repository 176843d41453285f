/*
 * Chooses the figure view from the content's runtime class alone. A PitchedNote gets a
 * WholeNoteView and any Rest2 subclass gets a WholeRestView; the duration is not consulted. Any
 * other content, and null, yields null, which callers must check.
 */
package lib.music.sheet.core.view;

import android.content.Context;

import com.github.garterix.vivace.view.DurationFigureView;
import com.github.garterix.vivace.view.WholeNoteView;
import com.github.garterix.vivace.view.WholeRestView;

import lib.music.sheet.core.model.MeasureContent;
import lib.music.sheet.core.model.PitchedNote;
import lib.music.sheet.core.model.Rest2;

/** The view for one measure content; null for contents the editor cannot draw. */
public class ViewFactory {

    public static DurationFigureView createView(Context context, MeasureContent content) {
        if (content instanceof PitchedNote) return new WholeNoteView(context, (PitchedNote) content);
        if (content instanceof Rest2) return new WholeRestView(context, (Rest2) content);
        return null;
    }
}
