package com.elterio.zentelin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elterio.enyamusic.core.state.RequestResult
import com.elterio.zentelin.model.UserIntent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The home screen state its pages share: the activity sends each user answer to userIntent, and
 * the pages collect the latest one from userState (null until the first answer).
 */
class HomeVM : ViewModel() {
    private val userAnswers = Channel<RequestResult<UserIntent>>(Channel.UNLIMITED)

    val userIntent: SendChannel<RequestResult<UserIntent>> = userAnswers

    val userState: StateFlow<RequestResult<UserIntent>?> =
        userAnswers.receiveAsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
