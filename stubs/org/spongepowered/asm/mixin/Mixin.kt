// Stand-in for Mixin's annotations and callback info, read by the mixin step (MixinMerge).
package org.spongepowered.asm.mixin

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class Mixin(val value: KClass<*>)
