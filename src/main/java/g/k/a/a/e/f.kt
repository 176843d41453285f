/*
 * File-private aliases for no-argument lambdas that return Int or Boolean.
 */
package g.k.a.a.e

private typealias GetPanelId = () -> Int
private typealias GetTargetPanelDefaultHeight = () -> Int
private typealias SynchronizeKeyboardHeight = () -> Boolean
