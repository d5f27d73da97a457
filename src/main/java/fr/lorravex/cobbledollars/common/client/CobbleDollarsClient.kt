/*
 * Sets up the client side. init binds the merchant and bank menu types to their screen classes,
 * advances the GUI utility's tick counter once per client tick, and draws the balance element on
 * the HUD. That tick counter decides how long a balance change stays visible under the element.
 */
package fr.lorravex.cobbledollars.common.client

import dev.architectury.event.events.client.ClientGuiEvent
import dev.architectury.event.events.client.ClientTickEvent
import dev.architectury.registry.menu.MenuRegistry
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.screen.CobbleBankScreen
import fr.lorravex.cobbledollars.common.client.gui.screen.CobbleMerchantScreen
import fr.lorravex.cobbledollars.common.world.inventory.CobbleDollarsMenuTypes
import net.minecraft.class_332

object CobbleDollarsClient {
    fun init() {
        MenuRegistry.registerScreenFactory(CobbleDollarsMenuTypes.COBBLE_MERCHANT_MENU_TYPE.get()) { menu, playerInventory, title ->
            CobbleMerchantScreen(menu, playerInventory, title)
        }

        MenuRegistry.registerScreenFactory(CobbleDollarsMenuTypes.COBBLE_BANK_MENU_TYPE.get()) { menu, playerInventory, title ->
            CobbleBankScreen(menu, playerInventory, title)
        }

        ClientTickEvent.CLIENT_PRE.register { CobbleDollarsGuiUtils.tick() }

        // The balance element is drawn on the in-game HUD each frame.
        ClientGuiEvent.RENDER_HUD.register { guiGraphics, _ -> beforeChatRender(guiGraphics) }
    }

    /**
     * Places the balance element 4 pixels from the left and top edges of the screen. The HUD
     * callback's second argument is not used.
     */
    fun beforeChatRender(guiGraphics: class_332) {
        CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, 4, 4)
    }
}
