// Stand-in for Blaze3D's RenderSystem: nothing is drawn, so shader state is not kept.
package com.mojang.blaze3d.systems

import net.minecraft.class_2960

object RenderSystem {
	fun setShader(shader: () -> Any?) {}
	fun setShaderColor(red: Float, green: Float, blue: Float, alpha: Float) {}
	fun setShaderTexture(unit: Int, texture: class_2960) {}
}
