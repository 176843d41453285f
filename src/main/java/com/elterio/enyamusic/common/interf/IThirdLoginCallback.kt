package com.elterio.enyamusic.common.interf

/**
 * Receives the result of a third-party (international) sign-in.
 */
interface IThirdLoginCallback
