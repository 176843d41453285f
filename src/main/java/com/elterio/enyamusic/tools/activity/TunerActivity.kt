/*
 * Hosts TunerFragment and ties microphone listening to the screen being in front. initView adds
 * the fragment once and asks for RECORD_AUDIO if it is missing. onResume starts the
 * TunerController when the permission is held, and onPause stops it. The fragment reaches
 * modeViewModel and tunerController by casting its activity, so both share one instance of each.
 */
package com.elterio.enyamusic.tools.activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elterio.enyamusic.common.R
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.tools.tuner.TunerController
import com.elterio.enyamusic.tools.tuner.TunerFragment
import com.elterio.enyamusic.tools.tuner.TunerModeViewModel

/**
 * The tuner screen: TunerFragment in the layout's containerView, and the microphone listened to
 * while the screen is in front (RECORD_AUDIO is asked for when missing).
 */
abstract class TunerActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    val modeViewModel: TunerModeViewModel by lazy { ViewModelProvider(this)[TunerModeViewModel::class.java] }
    val tunerController by lazy { TunerController(modeViewModel) }

    /**
     * This is registered as a field, before the activity starts, as the Activity Result API
     * requires. If the grant arrives before resume, onResume starts listening instead, and start()
     * returns at once if it already listens.
     */
    private val micPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) tunerController.start()
    }

    override fun initView() {
        // A recreated activity gets its fragment back from the fragment manager, so adding one
        // only when the container is empty avoids stacking a second TunerFragment.
        if (supportFragmentManager.findFragmentById(R.id.containerView) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.containerView, TunerFragment()).commit()
        }
        if (!hasMicPermission()) micPermission.launch(Manifest.permission.RECORD_AUDIO)
    }

    private fun hasMicPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun onResume() {
        super.onResume()
        if (hasMicPermission()) tunerController.start()
    }

    override fun onPause() {
        // Stopping before super.onPause releases the microphone as soon as the screen leaves the
        // front.
        tunerController.stop()
        super.onPause()
    }
}
