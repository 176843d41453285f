package com.github.garterix.vivace.view;

import android.content.Context;

import shared.music.app.core.model.PitchedNote;
import shared.music.app.core.graphics.LayoutElement;

/**
 * Adds no behaviour; drawing, measuring and touch all come from NoteView.
 */
public class WholeNoteView extends NoteView implements LayoutElement {

    public WholeNoteView(Context context, PitchedNote note) {
        super(context, note);
    }
}
