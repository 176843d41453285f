package lib.app.base.common.router

/** Which page started the current WeChat payment: 0 home, 1 VIP, 2 web, 3 wallet. */
object PayScene {
    var scene: Int = 0
}
