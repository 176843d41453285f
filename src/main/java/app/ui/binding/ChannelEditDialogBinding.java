/*
 * Holds typed references to each widget of the channel edit dialog, so callers can read and set
 * the channel name, bank, program, percussion flag and six SeekBar settings without repeated
 * lookups. A caller gets an instance from inflate, which builds the view_channel_edit_dialog
 * layout and passes its root to bind, or by calling bind on a view that is already built. bind
 * looks up each required widget by ID in a fixed order and throws on the first one missing, so
 * every field of a returned instance is non-null. The references never change after construction,
 * and the widgets stay owned by the view hierarchy under getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, with the return type
 * narrowed to ScrollView.
 */
public final class ChannelEditDialogBinding implements ViewBinding {
    /**
     * The outermost view of the layout. bind casts the view it receives to ScrollView, so bind
     * must get the layout's root and not one of its children.
     */
    @NonNull
    private final ScrollView root;
    /**
     * Each setting below is a TextView label paired with its input widget, declared in the same
     * order bind looks them up. The percussion CheckBox is the only input without a separate label
     * field.
     */
    @NonNull
    public final TextView channelEditDlgBalanceLabel;
    @NonNull
    public final SeekBar channelEditDlgBalanceValue;
    @NonNull
    public final TextView channelEditDlgBankLabel;
    /**
     * Bank and program are picked from Spinners. This class sets no adapter on them, so the caller
     * must supply the entries.
     */
    @NonNull
    public final Spinner channelEditDlgBankValue;
    @NonNull
    public final TextView channelEditDlgChorusLabel;
    @NonNull
    public final SeekBar channelEditDlgChorusValue;
    @NonNull
    public final TextView channelEditDlgNameLabel;
    @NonNull
    public final EditText channelEditDlgNameValue;
    @NonNull
    public final CheckBox channelEditDlgPercussionValue;
    @NonNull
    public final TextView channelEditDlgPhaserLabel;
    @NonNull
    public final SeekBar channelEditDlgPhaserValue;
    @NonNull
    public final TextView channelEditDlgProgramLabel;
    @NonNull
    public final Spinner channelEditDlgProgramValue;
    @NonNull
    public final TextView channelEditDlgReverbLabel;
    @NonNull
    public final SeekBar channelEditDlgReverbValue;
    @NonNull
    public final TextView channelEditDlgTremoloLabel;
    @NonNull
    public final SeekBar channelEditDlgTremoloValue;
    @NonNull
    public final TextView channelEditDlgVolumeLabel;
    @NonNull
    public final SeekBar channelEditDlgVolumeValue;

    /**
     * Private, so instances come only from bind, which has already checked every argument. It
     * stores the references as given and sets up no listeners or values.
     */
    private ChannelEditDialogBinding(@NonNull final ScrollView root, @NonNull final TextView channelEditDlgBalanceLabel, @NonNull final SeekBar channelEditDlgBalanceValue, @NonNull final TextView channelEditDlgBankLabel, @NonNull final Spinner channelEditDlgBankValue, @NonNull final TextView channelEditDlgChorusLabel, @NonNull final SeekBar channelEditDlgChorusValue, @NonNull final TextView channelEditDlgNameLabel, @NonNull final EditText channelEditDlgNameValue, @NonNull final CheckBox channelEditDlgPercussionValue, @NonNull final TextView channelEditDlgPhaserLabel, @NonNull final SeekBar channelEditDlgPhaserValue, @NonNull final TextView channelEditDlgProgramLabel, @NonNull final Spinner channelEditDlgProgramValue, @NonNull final TextView channelEditDlgReverbLabel, @NonNull final SeekBar channelEditDlgReverbValue, @NonNull final TextView channelEditDlgTremoloLabel, @NonNull final SeekBar channelEditDlgTremoloValue, @NonNull final TextView channelEditDlgVolumeLabel, @NonNull final SeekBar channelEditDlgVolumeValue) {
        this.root = root;
        this.channelEditDlgBalanceLabel = channelEditDlgBalanceLabel;
        this.channelEditDlgBalanceValue = channelEditDlgBalanceValue;
        this.channelEditDlgBankLabel = channelEditDlgBankLabel;
        this.channelEditDlgBankValue = channelEditDlgBankValue;
        this.channelEditDlgChorusLabel = channelEditDlgChorusLabel;
        this.channelEditDlgChorusValue = channelEditDlgChorusValue;
        this.channelEditDlgNameLabel = channelEditDlgNameLabel;
        this.channelEditDlgNameValue = channelEditDlgNameValue;
        this.channelEditDlgPercussionValue = channelEditDlgPercussionValue;
        this.channelEditDlgPhaserLabel = channelEditDlgPhaserLabel;
        this.channelEditDlgPhaserValue = channelEditDlgPhaserValue;
        this.channelEditDlgProgramLabel = channelEditDlgProgramLabel;
        this.channelEditDlgProgramValue = channelEditDlgProgramValue;
        this.channelEditDlgReverbLabel = channelEditDlgReverbLabel;
        this.channelEditDlgReverbValue = channelEditDlgReverbValue;
        this.channelEditDlgTremoloLabel = channelEditDlgTremoloLabel;
        this.channelEditDlgTremoloValue = channelEditDlgTremoloValue;
        this.channelEditDlgVolumeLabel = channelEditDlgVolumeLabel;
        this.channelEditDlgVolumeValue = channelEditDlgVolumeValue;
    }

    /**
     * Returns the same ScrollView that bind received. Callers attach this view to a dialog or
     * parent to show the widgets.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    /**
     * Works on any view whose subtree contains every listed ID, since findViewById searches the
     * view itself and its descendants. The checks are nested so that no instance is built unless
     * all of them pass.
     */
    @NonNull
    public static ChannelEditDialogBinding bind(@NonNull final View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed, and the error below names exactly that widget. Reordering the lookups
        // changes which missing widget is reported first.
        int id = R.id.channel_edit_dlg_balance_label;
        // If a view with this ID exists but has another type, the cast throws ClassCastException
        // instead of reaching the missing-view error.
        final TextView textView = (TextView)view.findViewById(id);
        if (textView != null) {
            id = R.id.channel_edit_dlg_balance_value;
            final SeekBar seekBar = (SeekBar)view.findViewById(id);
            if (seekBar != null) {
                id = R.id.channel_edit_dlg_bank_label;
                final TextView textView2 = (TextView)view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.channel_edit_dlg_bank_value;
                    final Spinner spinner = (Spinner)view.findViewById(id);
                    if (spinner != null) {
                        id = R.id.channel_edit_dlg_chorus_label;
                        final TextView textView3 = (TextView)view.findViewById(id);
                        if (textView3 != null) {
                            id = R.id.channel_edit_dlg_chorus_value;
                            final SeekBar seekBar2 = (SeekBar)view.findViewById(id);
                            if (seekBar2 != null) {
                                id = R.id.channel_edit_dlg_name_label;
                                final TextView textView4 = (TextView)view.findViewById(id);
                                if (textView4 != null) {
                                    id = R.id.channel_edit_dlg_name_value;
                                    final EditText editText = (EditText)view.findViewById(id);
                                    if (editText != null) {
                                        id = R.id.channel_edit_dlg_percussion_value;
                                        final CheckBox checkBox = (CheckBox)view.findViewById(id);
                                        if (checkBox != null) {
                                            id = R.id.channel_edit_dlg_phaser_label;
                                            final TextView textView5 = (TextView)view.findViewById(id);
                                            if (textView5 != null) {
                                                id = R.id.channel_edit_dlg_phaser_value;
                                                final SeekBar seekBar3 = (SeekBar)view.findViewById(id);
                                                if (seekBar3 != null) {
                                                    id = R.id.channel_edit_dlg_program_label;
                                                    final TextView textView6 = (TextView)view.findViewById(id);
                                                    if (textView6 != null) {
                                                        id = R.id.channel_edit_dlg_program_value;
                                                        final Spinner spinner2 = (Spinner)view.findViewById(id);
                                                        if (spinner2 != null) {
                                                            id = R.id.channel_edit_dlg_reverb_label;
                                                            final TextView textView7 = (TextView)view.findViewById(id);
                                                            if (textView7 != null) {
                                                                id = R.id.channel_edit_dlg_reverb_value;
                                                                final SeekBar seekBar4 = (SeekBar)view.findViewById(id);
                                                                if (seekBar4 != null) {
                                                                    id = R.id.channel_edit_dlg_tremolo_label;
                                                                    final TextView textView8 = (TextView)view.findViewById(id);
                                                                    if (textView8 != null) {
                                                                        id = R.id.channel_edit_dlg_tremolo_value;
                                                                        final SeekBar seekBar5 = (SeekBar)view.findViewById(id);
                                                                        if (seekBar5 != null) {
                                                                            id = R.id.channel_edit_dlg_volume_label;
                                                                            final TextView textView9 = (TextView)view.findViewById(id);
                                                                            if (textView9 != null) {
                                                                                id = R.id.channel_edit_dlg_volume_value;
                                                                                final SeekBar seekBar6 = (SeekBar)view.findViewById(id);
                                                                                if (seekBar6 != null) {
                                                                                    // Reached only when all 19 lookups succeeded. The
                                                                                    // root cast throws ClassCastException if view is not
                                                                                    // a ScrollView.
                                                                                    return new ChannelEditDialogBinding((ScrollView)view, textView, seekBar, textView2, spinner, textView3, seekBar2, textView4, editText, checkBox, textView5, seekBar3, textView6, spinner2, textView7, seekBar4, textView8, seekBar5, textView9, seekBar6);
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
        // Any null lookup leaves the nesting and lands here. For example, if the bank Spinner is
        // absent, the first three lookups succeed, id equals R.id.channel_edit_dlg_bank_value, and
        // the message carries that resource's full name.
        final String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
     * parent to turn them into LayoutParams. The caller must add getRoot() to a container or
     * dialog itself.
     */
    @NonNull
    public static ChannelEditDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because it is dereferenced to add
     * the view.
     */
    @NonNull
    public static ChannelEditDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passes false so that LayoutInflater returns the inflated root, which bind can cast, and
        // not the parent. viewGroup only supplies layout parameters here.
        final View inflate = layoutInflater.inflate(R.layout.view_channel_edit_dialog, viewGroup, false);
        if (attachToParent) {
            // Adding after inflation puts the view in the parent as attaching during inflation
            // would, while the returned view stays the layout root.
            viewGroup.addView(inflate);
        }
        // bind runs after the view is attached, so a layout that lacks a widget throws after the
        // view has already been added to viewGroup.
        return bind(inflate);
    }
}
