/*
 * A 50×13 category tab whose look depends on an active flag, set through toggleTab, and on hover
 * or focus. The texture stacks two 13-pixel rows. An active tab shows the top row, or the bottom
 * row when hovered or focused. An inactive tab draws no background unless hovered or focused, and
 * then shows the top row. The name is always drawn centred on top, and pressing plays Cobblemon's
 * GUI click sound.
 */
package fr.lorravex.cobbledollars.common.client.gui.components

import com.cobblemon.mod.common.CobblemonSounds
import com.mojang.blaze3d.systems.RenderSystem
import net.minecraft.class_1109
import net.minecraft.class_1144
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4185
import net.minecraft.class_757

class ShopTabWidget(x: Int, y: Int, val tabName: String, onPress: class_4185.class_4241) :
    class_4185(x, y, textureWidth, 13, class_2561.method_43470(tabName), onPress, class_4185.field_40754) {
    /**
     * Starts false, and only toggleTab changes it, so a new tab renders inactive until
     * toggleTab(true) is called.
     */
    private var isActive = false
    private val textureLocation = class_2960("cobbledollars", "textures/gui/shop/category_tab.png")

    companion object {
        const val textureWidth = 50
        const val textureHeight = 26
    }

    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader { class_757.method_34542() }
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f)
        RenderSystem.setShaderTexture(0, textureLocation)
        if (isActive) {
            if (isHovered(mouseX.toDouble(), mouseY.toDouble()) || method_25370()) {
                guiGraphics.method_25290(
                    textureLocation,
                    method_46426(),
                    method_46427(),
                    0F,
                    13F,
                    textureWidth,
                    13,
                    textureWidth,
                    textureHeight
                )
            } else {
                guiGraphics.method_25290(
                    textureLocation,
                    method_46426(),
                    method_46427(),
                    0F,
                    0F,
                    textureWidth,
                    13,
                    textureWidth,
                    textureHeight
                )
            }
        } else {
            // An inactive tab uses the top row only as a hover highlight. Otherwise just its label
            // is visible.
            if (isHovered(mouseX.toDouble(), mouseY.toDouble()) || method_25370()) {
                guiGraphics.method_25290(
                    textureLocation,
                    method_46426(),
                    method_46427(),
                    0F,
                    0F,
                    textureWidth,
                    13,
                    textureWidth,
                    textureHeight
                )
            }
        }

        val font = class_310.method_1551().field_1772
        // The name is centred at x + 25, half the 50-pixel width. A 30-pixel name starts at x +
        // 10, 4 pixels down.
        guiGraphics.method_25303(
            font,
            tabName,
            method_46426() + 25 - font.method_1727(tabName) / 2,
            method_46427() + 4,
            0xffffff
        )
    }

    private fun isHovered(mouseX: Double, mouseY: Double) =
        (method_46426() <= mouseX && mouseX <= (method_46426() + textureWidth) && method_46427() <= mouseY) && (mouseY <= method_46427() + 13)

    override fun method_25354(soundManager: class_1144) {
        soundManager.method_4873(class_1109.method_4758(CobblemonSounds.GUI_CLICK, 1F))
    }

    /**
     * This sets only this tab's state; no other tab is cleared. Callers must set every tab
     * themselves if only one should be active.
     */
    fun toggleTab(state: Boolean) {
        isActive = state
    }
}
