package com.elterio.enyamusic.common.model

import java.io.Serializable

/**
 * A page of social posts, handed to the post detail so it can page through the list.
 */
class SocialListData : Serializable
