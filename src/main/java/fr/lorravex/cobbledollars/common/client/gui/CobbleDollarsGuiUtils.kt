/*
 * Draws the balance widget: a 54×14 background with a compact number, plus a green or red delta
 * below it after the balance changes. State lives in the companion. tick() increments tickCount
 * every client tick, and drawCobbleDollarsElement compares the balance with lastCobbleDollars to
 * decide whether a delta shows. Shop widgets reuse drawCobbleDollarsElementWithAmount to show
 * prices.
 */
package fr.lorravex.cobbledollars.common.client.gui

import com.ibm.icu.number.NumberFormatter
import com.mojang.blaze3d.systems.RenderSystem
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import java.util.Locale

class CobbleDollarsGuiUtils {
    companion object {
        val cobbleDollarsBgLocation = class_2960("cobbledollars", "textures/ui/cobbledollars_background.png")
        /**
         * This is the balance last accepted as settled. It only catches up after a delta has been
         * shown for more than 30 ticks.
         */
        private var lastCobbleDollars = 0
        private var lastCobbleDollarsDifference = 0
        private var tickCount = 0

        fun tick() {
            tickCount++
        }

        fun drawCobbleDollarsElement(
            guiGraphics: class_332,
            fromLeft: Int,
            fromTop: Int,
        ) {
            // The balance is read through the client player, which must implement
            // ICobbleDollarsData.
            val cobbleDollars = (class_310.method_1551().field_1724 as ICobbleDollarsData).getCobbleDollars()
            drawCobbleDollarsElementWithAmount(guiGraphics, fromLeft, fromTop, cobbleDollars, false)

            val gui = class_310.method_1551().field_1705

            // Shows the latest balance change under the element for about 30 ticks
            if (lastCobbleDollars != cobbleDollars) {
                val cobbleDollarsDifference = cobbleDollars - lastCobbleDollars
                // A new delta restarts the timer; the same delta on later frames keeps counting.
                // Example: balance 100 rising to 200 gives a difference of 100. If it reaches 350
                // before settling, the difference becomes 250 and the timer restarts.
                if (lastCobbleDollarsDifference != cobbleDollarsDifference) {
                    tickCount = 0
                }
                lastCobbleDollarsDifference = cobbleDollarsDifference
                var cobbleDollarsDifferenceFormatted = formatCobbleDollars(cobbleDollarsDifference)
                if (cobbleDollarsDifference > 0) {
                    cobbleDollarsDifferenceFormatted = "+$cobbleDollarsDifferenceFormatted"
                }
                val color = if (cobbleDollarsDifference < 0) 0xAA2020 else 0x20AA20
                if (tickCount <= 30) {
                    // Subtracting the text width right-aligns the delta so its right edge sits at
                    // fromLeft + 29, the same edge as the amount text above.
                    guiGraphics.method_25303(
                        gui.method_1756(),
                        cobbleDollarsDifferenceFormatted,
                        fromLeft + 26 - gui.method_1756().method_1727(cobbleDollarsDifferenceFormatted) + 3,
                        fromTop + 17,
                        color,
                    )
                } else {
                    // Once 30 ticks have passed, lastCobbleDollars takes the current balance. The
                    // next frame then sees no change and the delta stops drawing.
                    tickCount = 0
                    lastCobbleDollars = cobbleDollars
                }
            }
        }

        fun drawCobbleDollarsElementWithAmount(
            guiGraphics: class_332,
            fromLeft: Int,
            fromTop: Int,
            amount: Int,
            sell: Boolean,
        ) {
            RenderSystem.setShaderTexture(0, cobbleDollarsBgLocation)

            val player = class_310.method_1551().field_1724 as ICobbleDollarsData
            val cobbleDollars = player.getCobbleDollars()
            val cobbleDollarsAmount = formatCobbleDollars(amount)

            val gui = class_310.method_1551().field_1705
            val textureWidth = 54
            val textureHeight = 14
            // Green when sell is set; red when the player's own balance is below amount, for
            // example a price they cannot afford; white otherwise. On the HUD, amount equals the
            // balance, so it stays white.
            val color = when {
                sell -> 0x20AA20
                cobbleDollars < amount -> 0xAA2020
                else -> 0xFFFFFF
            }

            // The region and texture sizes match, so the full 54×14 texture is drawn unscaled.
            guiGraphics.method_25290(
                cobbleDollarsBgLocation,
                fromLeft,
                fromTop,
                0F,
                0F,
                textureWidth,
                textureHeight,
                textureWidth,
                textureHeight,
            )
            guiGraphics.method_25303(
                gui.method_1756(),
                cobbleDollarsAmount,
                fromLeft + 26 - gui.method_1756().method_1727(cobbleDollarsAmount) + 3,
                fromTop + 3,
                color,
            )
        }

        /**
         * Uses compact short notation with at most three significant digits in the US locale. For
         * example, 1234 becomes "1.23K" and 1500000 becomes "1.5M"; negatives keep their minus
         * sign.
         */
        private fun formatCobbleDollars(amount: Int) = NumberFormatter.with()
            .notation(com.ibm.icu.number.Notation.compactShort())
            .precision(com.ibm.icu.number.Precision.maxSignificantDigits(3))
            .locale(Locale.US)
            .format(amount)
            .toString()
    }
}
