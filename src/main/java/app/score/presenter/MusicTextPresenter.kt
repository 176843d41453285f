/*
 * Adds no behaviour of its own: it passes the scope and callback to BaseMusicDetailPresenter and
 * keeps the callback as a public property.
 */
package app.score.presenter

import com.elterio.enyamusic.biz_calnevel.presenter.BaseMusicDetailPresenter
import kotlinx.coroutines.CoroutineScope

class MusicTextPresenter(
    coroutineScope: CoroutineScope,
    val iMusicTextPresenter: BaseMusicDetailPresenter.IBaseMusicDetailPresenter
) : BaseMusicDetailPresenter(coroutineScope, iMusicTextPresenter)
