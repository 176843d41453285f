/*
 * Maps a dialog layout rooted at a ScrollView onto a spinner and a RadioGroup holding five type
 * buttons. bind resolves the seven children in field-name order. It either returns a binding
 * holding all of them or throws, naming the first id not found. The inflate overloads inflate the
 * dialog layout and route it through bind, so both paths check the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.music.R;

public final class HarmonicDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    /**
     * The spinner for the data value. Nothing in this binding fills it or selects an item, so its
     * content depends on the layout or the caller.
     */
    @NonNull
    public final Spinner harmonicDlgDataValue;
    @NonNull
    public final RadioButton harmonicDlgTypeAh;
    /**
     * The group sits third in field and lookup order, between the ah and nh buttons, because the
     * order follows names. Its checked id is -1 while no type button is selected.
     */
    @NonNull
    public final RadioGroup harmonicDlgTypeGroup;
    @NonNull
    public final RadioButton harmonicDlgTypeNh;
    @NonNull
    public final RadioButton harmonicDlgTypePh;
    @NonNull
    public final RadioButton harmonicDlgTypeSh;
    @NonNull
    public final RadioButton harmonicDlgTypeTh;

    /**
     * The arguments are positional and share types, so five RadioButton parameters could be
     * swapped without a compile error. Keep their order matching the fields and the call in bind.
     */
    private HarmonicDialogBinding(@NonNull ScrollView rootView, @NonNull Spinner harmonicDlgDataValue, @NonNull RadioButton harmonicDlgTypeAh, @NonNull RadioGroup harmonicDlgTypeGroup, @NonNull RadioButton harmonicDlgTypeNh, @NonNull RadioButton harmonicDlgTypePh, @NonNull RadioButton harmonicDlgTypeSh, @NonNull RadioButton harmonicDlgTypeTh) {
        this.rootView = rootView;
        this.harmonicDlgDataValue = harmonicDlgDataValue;
        this.harmonicDlgTypeAh = harmonicDlgTypeAh;
        this.harmonicDlgTypeGroup = harmonicDlgTypeGroup;
        this.harmonicDlgTypeNh = harmonicDlgTypeNh;
        this.harmonicDlgTypePh = harmonicDlgTypePh;
        this.harmonicDlgTypeSh = harmonicDlgTypeSh;
        this.harmonicDlgTypeTh = harmonicDlgTypeTh;
    }

    @NonNull
    public static HarmonicDialogBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be named in the exception
        int id = R.id.harmonic_dlg_data_value;
        Spinner harmonicDlgDataValue = (Spinner)view.findViewById(id);
        if(harmonicDlgDataValue != null) {
            id = R.id.harmonic_dlg_type_ah;
            // Say harmonic_dlg_type_ph is missing. The spinner, ah, group and nh lookups succeed,
            // id stops at type_ph, and the thrown message names that resource. The sh and th
            // lookups are skipped.
            RadioButton harmonicDlgTypeAh = (RadioButton)view.findViewById(id);
            if(harmonicDlgTypeAh != null) {
                id = R.id.harmonic_dlg_type_group;
                RadioGroup harmonicDlgTypeGroup = (RadioGroup)view.findViewById(id);
                if(harmonicDlgTypeGroup != null) {
                    id = R.id.harmonic_dlg_type_nh;
                    RadioButton harmonicDlgTypeNh = (RadioButton)view.findViewById(id);
                    if(harmonicDlgTypeNh != null) {
                        id = R.id.harmonic_dlg_type_ph;
                        RadioButton harmonicDlgTypePh = (RadioButton)view.findViewById(id);
                        if(harmonicDlgTypePh != null) {
                            id = R.id.harmonic_dlg_type_sh;
                            RadioButton harmonicDlgTypeSh = (RadioButton)view.findViewById(id);
                            if(harmonicDlgTypeSh != null) {
                                id = R.id.harmonic_dlg_type_th;
                                RadioButton harmonicDlgTypeTh = (RadioButton)view.findViewById(id);
                                if(harmonicDlgTypeTh != null) {
                                    // The root cast needs the bound view to be a ScrollView. Any
                                    // other root type throws ClassCastException instead of the
                                    // named exception.
                                    return new HarmonicDialogBinding(((ScrollView)view), harmonicDlgDataValue, harmonicDlgTypeAh, harmonicDlgTypeGroup, harmonicDlgTypeNh, harmonicDlgTypePh, harmonicDlgTypeSh, harmonicDlgTypeTh);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HarmonicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the view unattached, and its XML layout attributes get no parent to
        // produce LayoutParams.
        return HarmonicDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HarmonicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the dialog's own root for bind. The parent,
        // when given, still supplies LayoutParams.
        View view = inflater.inflate(R.layout.view_harmonic_dialog, parent, false);
        // Attaching needs a non-null parent, and the view stays added even if bind then throws.
        if(attachToParent) {
            parent.addView(view);
        }
        return HarmonicDialogBinding.bind(view);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
