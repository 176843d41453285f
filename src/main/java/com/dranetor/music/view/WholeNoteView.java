/*
 * Passes the context and note to NoteView and adds no behavior of its own.
 */
package com.dranetor.music.view;

import android.content.Context;

import app.score.render.view.DeviceCommandSender;
import app.music.model.staff.element.PitchedNote;

public class WholeNoteView extends NoteView implements DeviceCommandSender {
	public WholeNoteView(Context ctx, PitchedNote pe) {
		super(ctx, pe);
	}
}
