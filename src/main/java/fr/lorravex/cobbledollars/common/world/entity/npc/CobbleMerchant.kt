/*
 * A mob that opens a menu when right-clicked: either CobbleMerchantMenu, built with this merchant,
 * or CobbleBankMenu, built without it. CobbleDollarsEntityTypes creates it through its
 * constructor.
 */
package fr.lorravex.cobbledollars.common.world.entity.npc

import dev.architectury.registry.menu.MenuRegistry

import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import fr.lorravex.cobbledollars.common.world.inventory.CobbleMerchantMenu

import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_2561
import net.minecraft.class_3222
import net.minecraft.class_5132
import net.minecraft.class_747

class CobbleMerchant(entityType: class_1299<out CobbleMerchant>, level: class_1937) : class_1308(entityType, level) {
    companion object {
        /**
         * Returns class_1308's attribute builder unchanged, so the merchant adds no attributes of
         * its own.
         */
        fun createAttributes(): class_5132.class_5133 = class_1308.method_26828()
    }

    /**
     * Right-click opens the shop and a sneaking right-click the bank; the menu is opened on the
     * server side only.
     */
    override fun method_5992(player: class_1657, hand: class_1268): class_1269 {
        if (!this.method_37908().field_9236) {
            val menuProvider = if (player.method_5715()) {
                // The third lambda argument is ignored; the bank menu needs only the container id
                // and the inventory.
                class_747(
                    { containerId, playerInventory, _ -> CobbleBankMenu(containerId, playerInventory) },
                    class_2561.method_43469("container.cobbledollars.bank")
                )
            } else {
                class_747(
                    { containerId, playerInventory, _ -> CobbleMerchantMenu(containerId, playerInventory, this) },
                    class_2561.method_43469("container.cobbledollars.shop")
                )
            }
            // The cast needs the player to be a class_3222, which it is on this server-only path.
            MenuRegistry.openMenu(player as class_3222, menuProvider)
        }
        // Both sides and both branches return the same field_5812 result.
        return class_1269.field_5812
    }
}
