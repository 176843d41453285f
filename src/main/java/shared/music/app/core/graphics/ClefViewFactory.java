/*
 * Turns a clef model into its view. Only a GClef has a view, so any other clef, and null, returns
 * null.
 */
package shared.music.app.core.graphics;

import android.content.Context;

import com.github.garterix.vivace.view.ClefView;
import com.github.garterix.vivace.view.GClefView;

import lib.music.sheet.core.model.Clef2;
import lib.music.sheet.core.model.GClef;

public class ClefViewFactory {

    public static ClefView create(Context context, Clef2 clef) {
        return clef instanceof GClef ? new GClefView(context, clef) : null;
    }
}
