/*
 * A centred popup that shows a phone number given at construction, dismisses itself when the
 * acknowledge button is tapped, and opens the system dialer with that number filled in when the
 * number is tapped.
 */
package com.elterio.enyamusic.device.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.elterio.enyamusic.device.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.annotation.NonNull;

public class MuteGuitarForbidView extends CenterPopupView {

    /**
     * Set once in the constructor; it is both the displayed text and the number in the tel: URI.
     */
    private String phoneNumber;

    public MuteGuitarForbidView(@NonNull Context context, String phoneNumber) {
        super(context);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_mute_guitar_forbid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tvKnow).setOnClickListener(v -> onKnowClick(v));
        TextView phoneText = findViewById(R.id.tvPhone);
        phoneText.setText(phoneNumber);
        phoneText.setOnClickListener(v -> dialPhone(v));
    }

    private void onKnowClick(View v) {
        dismiss();
    }

    private void dialPhone(View v) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // The popup stays open after the dialer starts; only the acknowledge button dismisses it.
        getContext().startActivity(intent);
    }
}
