/*
 * A note view that adds no behavior; drawing, sizing and touch editing all come from NoteView.
 */
package com.github.garterix.vivace.view;

import android.content.Context;

import lib.music.sheet.core.model.PitchedNote;
import lib.music.sheet.core.view.Positioned;

public class WholeNoteView extends NoteView implements Positioned {

    public WholeNoteView(Context context, PitchedNote note) {
        super(context, note);
    }
}
