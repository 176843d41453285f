/*
 * Maps a dialog layout rooted at a ScrollView onto twenty-eight typed child references. These are
 * one checkbox, a fret label and spinner, and four option sections (duration, dynamic, position,
 * transition), each with a label, a RadioGroup and its radio buttons. bind resolves every child by
 * id in alphabetical field order, not section order, and builds the object only after all
 * twenty-eight are found. Otherwise it throws, naming the first id that was missing. Both inflate
 * overloads create the layout and pass it through bind, so every entry point gives the same
 * guarantee. The binding only holds references and sets no state on any view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

/**
 * The constructor is private, so instances come only from bind. Every public field of a built
 * binding therefore refers to a view that actually exists in the bound tree.
 */
public final class GraceDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    /**
     * The only checkbox in this binding. Its checked state is read and written directly on this
     * reference, not through any group.
     */
    @NonNull
    public final CheckBox graceDlgDeadNoteOption;
    /**
     * The three duration buttons are held alongside their group. Callers can check a specific
     * button by reference as well as read the group's checked id.
     */
    @NonNull
    public final RadioButton graceDlgDuration16;
    @NonNull
    public final RadioButton graceDlgDuration32;
    @NonNull
    public final RadioButton graceDlgDuration64;
    /**
     * getCheckedRadioButtonId on this group returns -1 when no button is checked, so code that
     * maps the checked id to a duration must handle that value.
     */
    @NonNull
    public final RadioGroup graceDlgDurationGroup;
    /**
     * Each section label is bound so its text or visibility can be changed together with the
     * controls it describes.
     */
    @NonNull
    public final TextView graceDlgDurationLabel;
    /**
     * The dynamic fields follow name order: f, ff, fff, then the group and label, then mf, mp, p,
     * pp, ppp. That order comes from the names alone, so it says nothing about where the buttons
     * sit on screen.
     */
    @NonNull
    public final RadioButton graceDlgDynamicF;
    @NonNull
    public final RadioButton graceDlgDynamicFf;
    @NonNull
    public final RadioButton graceDlgDynamicFff;
    /**
     * As with the duration group, a checked id of -1 here means no dynamic button is selected.
     */
    @NonNull
    public final RadioGroup graceDlgDynamicGroup;
    @NonNull
    public final TextView graceDlgDynamicLabel;
    @NonNull
    public final RadioButton graceDlgDynamicMf;
    @NonNull
    public final RadioButton graceDlgDynamicMp;
    @NonNull
    public final RadioButton graceDlgDynamicP;
    @NonNull
    public final RadioButton graceDlgDynamicPp;
    @NonNull
    public final RadioButton graceDlgDynamicPpp;
    @NonNull
    public final TextView graceDlgFretLabel;
    /**
     * The only spinner in the dialog. Until an item is selected, getSelectedItemPosition returns
     * -1, so readers of the chosen fret must handle that.
     */
    @NonNull
    public final Spinner graceDlgFretValue;
    /**
     * The position section has two buttons, before-beat and on-beat. Their group and label fall
     * between them in field order.
     */
    @NonNull
    public final RadioButton graceDlgPositionBeforeBeat;
    @NonNull
    public final RadioGroup graceDlgPositionGroup;
    @NonNull
    public final TextView graceDlgPositionLabel;
    @NonNull
    public final RadioButton graceDlgPositionOnBeat;
    /**
     * The transition buttons are bend, hammer, none and slide. The group and label are interleaved
     * with them because the order follows the names.
     */
    @NonNull
    public final RadioButton graceDlgTransitionBend;
    @NonNull
    public final RadioGroup graceDlgTransitionGroup;
    @NonNull
    public final RadioButton graceDlgTransitionHammer;
    @NonNull
    public final TextView graceDlgTransitionLabel;
    @NonNull
    public final RadioButton graceDlgTransitionNone;
    @NonNull
    public final RadioButton graceDlgTransitionSlide;

    /**
     * The root and all twenty-eight children are taken by position, in field order. Swapping two
     * arguments of the same type would still compile and bind the wrong button. An added view must
     * go at the matching position here, in the field list and in the call inside bind.
     */
    private GraceDialogBinding(@NonNull ScrollView rootView, @NonNull CheckBox graceDlgDeadNoteOption, @NonNull RadioButton graceDlgDuration16, @NonNull RadioButton graceDlgDuration32, @NonNull RadioButton graceDlgDuration64, @NonNull RadioGroup graceDlgDurationGroup, @NonNull TextView graceDlgDurationLabel, @NonNull RadioButton graceDlgDynamicF, @NonNull RadioButton graceDlgDynamicFf, @NonNull RadioButton graceDlgDynamicFff, @NonNull RadioGroup graceDlgDynamicGroup, @NonNull TextView graceDlgDynamicLabel, @NonNull RadioButton graceDlgDynamicMf, @NonNull RadioButton graceDlgDynamicMp, @NonNull RadioButton graceDlgDynamicP, @NonNull RadioButton graceDlgDynamicPp, @NonNull RadioButton graceDlgDynamicPpp, @NonNull TextView graceDlgFretLabel, @NonNull Spinner graceDlgFretValue, @NonNull RadioButton graceDlgPositionBeforeBeat, @NonNull RadioGroup graceDlgPositionGroup, @NonNull TextView graceDlgPositionLabel, @NonNull RadioButton graceDlgPositionOnBeat, @NonNull RadioButton graceDlgTransitionBend, @NonNull RadioGroup graceDlgTransitionGroup, @NonNull RadioButton graceDlgTransitionHammer, @NonNull TextView graceDlgTransitionLabel, @NonNull RadioButton graceDlgTransitionNone, @NonNull RadioButton graceDlgTransitionSlide) {
        this.rootView = rootView;
        this.graceDlgDeadNoteOption = graceDlgDeadNoteOption;
        this.graceDlgDuration16 = graceDlgDuration16;
        this.graceDlgDuration32 = graceDlgDuration32;
        this.graceDlgDuration64 = graceDlgDuration64;
        this.graceDlgDurationGroup = graceDlgDurationGroup;
        this.graceDlgDurationLabel = graceDlgDurationLabel;
        this.graceDlgDynamicF = graceDlgDynamicF;
        this.graceDlgDynamicFf = graceDlgDynamicFf;
        this.graceDlgDynamicFff = graceDlgDynamicFff;
        this.graceDlgDynamicGroup = graceDlgDynamicGroup;
        this.graceDlgDynamicLabel = graceDlgDynamicLabel;
        this.graceDlgDynamicMf = graceDlgDynamicMf;
        this.graceDlgDynamicMp = graceDlgDynamicMp;
        this.graceDlgDynamicP = graceDlgDynamicP;
        this.graceDlgDynamicPp = graceDlgDynamicPp;
        this.graceDlgDynamicPpp = graceDlgDynamicPpp;
        this.graceDlgFretLabel = graceDlgFretLabel;
        this.graceDlgFretValue = graceDlgFretValue;
        this.graceDlgPositionBeforeBeat = graceDlgPositionBeforeBeat;
        this.graceDlgPositionGroup = graceDlgPositionGroup;
        this.graceDlgPositionLabel = graceDlgPositionLabel;
        this.graceDlgPositionOnBeat = graceDlgPositionOnBeat;
        this.graceDlgTransitionBend = graceDlgTransitionBend;
        this.graceDlgTransitionGroup = graceDlgTransitionGroup;
        this.graceDlgTransitionHammer = graceDlgTransitionHammer;
        this.graceDlgTransitionLabel = graceDlgTransitionLabel;
        this.graceDlgTransitionNone = graceDlgTransitionNone;
        this.graceDlgTransitionSlide = graceDlgTransitionSlide;
    }

    @NonNull
    public static GraceDialogBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be named in the exception
        int id = R.id.grace_dlg_dead_note_option;
        // findViewById searches the given view and its descendants. If a view with this id exists
        // but is not a CheckBox, the cast throws ClassCastException, which is separate from the
        // missing-view exception at the end.
        CheckBox graceDlgDeadNoteOption = (CheckBox)view.findViewById(id);
        if(graceDlgDeadNoteOption != null) {
            id = R.id.grace_dlg_duration_16;
            RadioButton graceDlgDuration16 = (RadioButton)view.findViewById(id);
            if(graceDlgDuration16 != null) {
                id = R.id.grace_dlg_duration_32;
                RadioButton graceDlgDuration32 = (RadioButton)view.findViewById(id);
                if(graceDlgDuration32 != null) {
                    id = R.id.grace_dlg_duration_64;
                    RadioButton graceDlgDuration64 = (RadioButton)view.findViewById(id);
                    if(graceDlgDuration64 != null) {
                        id = R.id.grace_dlg_duration_group;
                        RadioGroup graceDlgDurationGroup = (RadioGroup)view.findViewById(id);
                        if(graceDlgDurationGroup != null) {
                            id = R.id.grace_dlg_duration_label;
                            TextView graceDlgDurationLabel = (TextView)view.findViewById(id);
                            if(graceDlgDurationLabel != null) {
                                id = R.id.grace_dlg_dynamic_f;
                                RadioButton graceDlgDynamicF = (RadioButton)view.findViewById(id);
                                if(graceDlgDynamicF != null) {
                                    id = R.id.grace_dlg_dynamic_ff;
                                    RadioButton graceDlgDynamicFf = (RadioButton)view.findViewById(id);
                                    if(graceDlgDynamicFf != null) {
                                        id = R.id.grace_dlg_dynamic_fff;
                                        RadioButton graceDlgDynamicFff = (RadioButton)view.findViewById(id);
                                        if(graceDlgDynamicFff != null) {
                                            id = R.id.grace_dlg_dynamic_group;
                                            // Say the layout lacks grace_dlg_dynamic_group. The
                                            // nine lookups before it succeed, id is left at that
                                            // value, control falls through every closing brace to
                                            // the throw, and the message names that resource.
                                            // Lookups after it never run, so a second missing id
                                            // further down stays unreported until this one is
                                            // present.
                                            RadioGroup graceDlgDynamicGroup = (RadioGroup)view.findViewById(id);
                                            if(graceDlgDynamicGroup != null) {
                                                id = R.id.grace_dlg_dynamic_label;
                                                TextView graceDlgDynamicLabel = (TextView)view.findViewById(id);
                                                if(graceDlgDynamicLabel != null) {
                                                    id = R.id.grace_dlg_dynamic_mf;
                                                    RadioButton graceDlgDynamicMf = (RadioButton)view.findViewById(id);
                                                    if(graceDlgDynamicMf != null) {
                                                        id = R.id.grace_dlg_dynamic_mp;
                                                        RadioButton graceDlgDynamicMp = (RadioButton)view.findViewById(id);
                                                        if(graceDlgDynamicMp != null) {
                                                            id = R.id.grace_dlg_dynamic_p;
                                                            RadioButton graceDlgDynamicP = (RadioButton)view.findViewById(id);
                                                            if(graceDlgDynamicP != null) {
                                                                id = R.id.grace_dlg_dynamic_pp;
                                                                RadioButton graceDlgDynamicPp = (RadioButton)view.findViewById(id);
                                                                if(graceDlgDynamicPp != null) {
                                                                    id = R.id.grace_dlg_dynamic_ppp;
                                                                    RadioButton graceDlgDynamicPpp = (RadioButton)view.findViewById(id);
                                                                    if(graceDlgDynamicPpp != null) {
                                                                        id = R.id.grace_dlg_fret_label;
                                                                        TextView graceDlgFretLabel = (TextView)view.findViewById(id);
                                                                        if(graceDlgFretLabel != null) {
                                                                            id = R.id.grace_dlg_fret_value;
                                                                            // A view found under this id that is not a Spinner
                                                                            // fails the cast instead of reaching the null check.
                                                                            Spinner graceDlgFretValue = (Spinner)view.findViewById(id);
                                                                            if(graceDlgFretValue != null) {
                                                                                id = R.id.grace_dlg_position_before_beat;
                                                                                RadioButton graceDlgPositionBeforeBeat = (RadioButton)view.findViewById(id);
                                                                                if(graceDlgPositionBeforeBeat != null) {
                                                                                    id = R.id.grace_dlg_position_group;
                                                                                    RadioGroup graceDlgPositionGroup = (RadioGroup)view.findViewById(id);
                                                                                    if(graceDlgPositionGroup != null) {
                                                                                        id = R.id.grace_dlg_position_label;
                                                                                        TextView graceDlgPositionLabel = (TextView)view.findViewById(id);
                                                                                        if(graceDlgPositionLabel != null) {
                                                                                            id = R.id.grace_dlg_position_on_beat;
                                                                                            RadioButton graceDlgPositionOnBeat = (RadioButton)view.findViewById(id);
                                                                                            if(graceDlgPositionOnBeat != null) {
                                                                                                id = R.id.grace_dlg_transition_bend;
                                                                                                // Each remaining transition lookup still depends on
                                                                                                // all twenty earlier ones. A missing view late in
                                                                                                // the alphabet is only reached after everything
                                                                                                // before it resolves.
                                                                                                RadioButton graceDlgTransitionBend = (RadioButton)view.findViewById(id);
                                                                                                if(graceDlgTransitionBend != null) {
                                                                                                    id = R.id.grace_dlg_transition_group;
                                                                                                    RadioGroup graceDlgTransitionGroup = (RadioGroup)view.findViewById(id);
                                                                                                    if(graceDlgTransitionGroup != null) {
                                                                                                        id = R.id.grace_dlg_transition_hammer;
                                                                                                        RadioButton graceDlgTransitionHammer = (RadioButton)view.findViewById(id);
                                                                                                        if(graceDlgTransitionHammer != null) {
                                                                                                            id = R.id.grace_dlg_transition_label;
                                                                                                            TextView graceDlgTransitionLabel = (TextView)view.findViewById(id);
                                                                                                            if(graceDlgTransitionLabel != null) {
                                                                                                                id = R.id.grace_dlg_transition_none;
                                                                                                                RadioButton graceDlgTransitionNone = (RadioButton)view.findViewById(id);
                                                                                                                if(graceDlgTransitionNone != null) {
                                                                                                                    id = R.id.grace_dlg_transition_slide;
                                                                                                                    RadioButton graceDlgTransitionSlide = (RadioButton)view.findViewById(id);
                                                                                                                    if(graceDlgTransitionSlide != null) {
                                                                                                                        // Reached only after all twenty-eight lookups
                                                                                                                        // succeed. The root cast requires the bound view
                                                                                                                        // itself to be a ScrollView, or it throws
                                                                                                                        // ClassCastException.
                                                                                                                        return new GraceDialogBinding(((ScrollView)view), graceDlgDeadNoteOption, graceDlgDuration16, graceDlgDuration32, graceDlgDuration64, graceDlgDurationGroup, graceDlgDurationLabel, graceDlgDynamicF, graceDlgDynamicFf, graceDlgDynamicFff, graceDlgDynamicGroup, graceDlgDynamicLabel, graceDlgDynamicMf, graceDlgDynamicMp, graceDlgDynamicP, graceDlgDynamicPp, graceDlgDynamicPpp, graceDlgFretLabel, graceDlgFretValue, graceDlgPositionBeforeBeat, graceDlgPositionGroup, graceDlgPositionLabel, graceDlgPositionOnBeat, graceDlgTransitionBend, graceDlgTransitionGroup, graceDlgTransitionHammer, graceDlgTransitionLabel, graceDlgTransitionNone, graceDlgTransitionSlide);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup lands here. getResourceName turns the int id into its
        // package:type/entry name, so the message identifies the layout entry instead of a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GraceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not turned into LayoutParams, so the
        // caller must give the view parameters when adding it somewhere, for example to a dialog.
        return GraceDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static GraceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false, so the returned view is the dialog's ScrollView rather than
        // the parent, which is what bind casts. The parent still shapes the root's LayoutParams.
        View view = inflater.inflate(R.layout.view_grace_dialog, parent, false);
        // A true attachToParent with a null parent throws NullPointerException on this call.
        if(attachToParent) {
            parent.addView(view);
        }
        // Binding happens after attaching. If a lookup fails, the view has already been added to
        // the parent when the exception leaves this method.
        return GraceDialogBinding.bind(view);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView instance that bind received.
        return this.rootView;
    }
}
