/*
 * A 31-pixel-wide shop button drawn from a texture that stacks two 13-pixel-high states
 * vertically. It shows the top half normally and the bottom half while hovered or focused. The
 * label is centred on the button, and pressing plays Cobblemon's GUI click sound instead of the
 * default.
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

class ShopButton(x: Int, y: Int, private val name: String, onPress: class_4185.class_4241) :
    class_4185(x, y, textureWidth, textureHeight, class_2561.method_43470(name), onPress, class_4185.field_40754) {
    private val textureLocation = class_2960("cobbledollars", "textures/gui/shop/buy_button.png")

    companion object {
        const val textureWidth = 31
        const val textureHeight = 26
    }

    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader { class_757.method_34542() }
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f)
        RenderSystem.setShaderTexture(0, textureLocation)
        // A v offset of 13 selects the lower half of the 31×26 sheet. Only 13 rows are drawn in
        // either state.
        if (isHovered(mouseX.toDouble(), mouseY.toDouble()) || method_25370()) {
            guiGraphics.method_25290(textureLocation, method_46426(), method_46427(), 0F, 13F, textureWidth, 13, textureWidth, textureHeight)
        } else {
            guiGraphics.method_25290(textureLocation, method_46426(), method_46427(), 0F, 0F, textureWidth, 13, textureWidth, textureHeight)
        }

        val font = class_310.method_1551().field_1772
        // The label is centred around x + 15, roughly half the 31-pixel width. A 20-pixel label
        // starts at x + 5, two pixels below the top.
        guiGraphics.method_25303(
            font,
            name,
            method_46426() + 15 - font.method_1727(name) / 2,
            method_46427() + 2,
            0xffffff
        )
    }

    /**
     * Bounds are inclusive on every edge and cover the 13-pixel drawn height rather than the
     * widget's 26.
     */
    private fun isHovered(mouseX: Double, mouseY: Double) =
        (method_46426() <= mouseX && mouseX <= (method_46426() + textureWidth) && method_46427() <= mouseY) && (mouseY <= method_46427() + 13)

    /**
     * Replaces the vanilla press sound with Cobblemon's GUI click at pitch 1.
     */
    override fun method_25354(soundManager: class_1144) {
        soundManager.method_4873(class_1109.method_4758(CobblemonSounds.GUI_CLICK, 1F))
    }
}
