package app.config

/**
 * 音乐星球路由路径
 */
object ZenteLinARouterPath {
    /** 调音器 */
    const val TOOL_TUNER = "/app/music_planet/tool/tuner"
}
