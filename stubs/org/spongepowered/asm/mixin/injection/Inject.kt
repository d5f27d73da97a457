// Stand-in for Mixin's injection annotations: HEAD, or TAIL (each return).
package org.spongepowered.asm.mixin.injection

@Target(AnnotationTarget.FUNCTION)
annotation class Inject(val method: String, val at: At)

annotation class At(val value: String)
