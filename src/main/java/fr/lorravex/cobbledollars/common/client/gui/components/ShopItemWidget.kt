/*
 * A 73×16 clickable shop row. It shows the item icon and count overlay at the left and a price box
 * 18 pixels to the right, drawn by CobbleDollarsGuiUtils. While hovered or focused, a 75×18
 * outline frames the row. The button's message is the item's name, and pressing plays Cobblemon's
 * GUI click sound.
 */
package fr.lorravex.cobbledollars.common.client.gui.components

import com.cobblemon.mod.common.CobblemonSounds
import com.mojang.blaze3d.systems.RenderSystem
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import net.minecraft.class_1109
import net.minecraft.class_1144
import net.minecraft.class_1799
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4185
import net.minecraft.class_757

class ShopItemWidget(x: Int, y: Int, val item: class_1799, private val price: Int, onPress: class_4185.class_4241) : class_4185(
    x,
    y,
    textureWidth,
    textureHeight,
    item.method_7909().method_7848(),
    onPress,
    class_4185.field_40754
) {
    companion object {
        const val textureWidth = 73
        const val textureHeight = 16
        val outlineLocation = class_2960("cobbledollars", "textures/gui/shop/item_outline.png")
    }

    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
        RenderSystem.setShader { class_757.method_34542() }
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f)

        guiGraphics.method_51427(item, method_46426(), method_46427())

        guiGraphics.method_51431(class_310.method_1551().field_1772, item, method_46426(), method_46427())

        RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
        // With sell set to false, the price turns red when the player's balance is below it and
        // stays white otherwise. The box sits at x + 18, just past the 16-pixel item icon.
        CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(
            guiGraphics,
            method_46426() + 18,
            method_46427() + 1,
            price,
            false
        )
        if (isHovered(mouseX.toDouble(), mouseY.toDouble()) || method_25370()) {
            RenderSystem.setShaderTexture(0, outlineLocation)
            // The outline starts at x - 1, y - 1 and is 2 pixels larger in each direction, so it
            // frames the 73×16 row on every side.
            guiGraphics.method_25290(outlineLocation, method_46426() - 1, method_46427() - 1, 0F, 0F, 75, 18, 75, 18)
        }
    }

    private fun isHovered(mouseX: Double, mouseY: Double) =
        (method_46426() <= mouseX && mouseX <= (method_46426() + textureWidth) && method_46427() <= mouseY) && (mouseY <= method_46427() + textureHeight)

    override fun method_25354(soundManager: class_1144) {
        soundManager.method_4873(class_1109.method_4758(CobblemonSounds.GUI_CLICK, 1F))
    }
}
