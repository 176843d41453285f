/*
 * Maps each staff element to the view that draws it by testing its runtime class in turn: measure,
 * clef, time signature, final barline, then plain barline. Clefs go through ClefViewFactory and
 * can still come back null, as can an element of any other class or null. Every view is returned
 * as Positioned.
 */
package shared.music.app.core.graphics;

import android.content.Context;

import com.github.garterix.vivace.view.EndBarView;
import com.github.garterix.vivace.view.MeasureViewGroup;
import com.github.garterix.vivace.view.SingleBarView;
import com.github.garterix.vivace.view.TimeView;

import lib.music.sheet.core.model.Clef2;
import lib.music.sheet.core.model.FinalBarline;
import lib.music.sheet.core.model.Measure2;
import lib.music.sheet.core.model.PlainBarline;
import lib.music.sheet.core.model.StaffElement;
import lib.music.sheet.core.model.TimeSignature;
import lib.music.sheet.core.view.Positioned;

/** The view for one staff element; null for elements the editor cannot draw. */
public class ElementViewFactory {

    public static Positioned create(Context context, StaffElement element) {
        if (element instanceof Measure2) return new MeasureViewGroup(context, (Measure2) element);
        if (element instanceof Clef2) return ClefViewFactory.create(context, (Clef2) element);
        if (element instanceof TimeSignature) return new TimeView(context, (TimeSignature) element);
        // FinalBarline and PlainBarline are separate Barline2 subclasses, so each needs its own
        // test; another Barline2 subclass would fall through to null.
        if (element instanceof FinalBarline) return new EndBarView(context, (FinalBarline) element);
        if (element instanceof PlainBarline) return new SingleBarView(context, (PlainBarline) element);
        return null;
    }
}
