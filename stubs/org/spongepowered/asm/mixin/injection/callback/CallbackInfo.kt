// Stand-in for Mixin's CallbackInfo: names the method that the handler was injected into.
package org.spongepowered.asm.mixin.injection.callback

/**
 * Unlike Mixin's class, there is no cancellable flag or cancel().
 */
open class CallbackInfo(val id: String)
