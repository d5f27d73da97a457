/*
 * Builds a menu holding only the player's own inventory: three rows of nine main slots are added
 * first, then the nine hotbar slots, so menu indices follow that order. The move override sends a
 * clicked stack from one group to the other, and the still-valid check is left to the player.
 */
package fr.lorravex.cobbledollars.common.world.inventory

import fr.lorravex.cobbledollars.common.world.entity.npc.CobbleMerchant

import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1735
import net.minecraft.class_1799

class CobbleMerchantMenu @JvmOverloads constructor(
    containerId: Int,
    playerInventory: class_1661,
    merchant: CobbleMerchant? = null
) : class_1703(CobbleDollarsMenuTypes.COBBLE_MERCHANT_MENU_TYPE.get(), containerId) {

    init {
        for (line in 0..2) {
            for (column in 0..8) {
                this.method_7621(class_1735(playerInventory, column + (line + 1) * 9, 8 + column * 18, 86 + line * 18))
            }
        }
        for (hotbarSlot in 0..8) {
            // Hotbar indices 0..8 become menu slots 27..35 on a single row at y 144.
            this.method_7621(class_1735(playerInventory, hotbarSlot, 8 + hotbarSlot * 18, 144))
        }
    }

    override fun method_7601(player: class_1657, index: Int): class_1799 {
        var itemStack = class_1799.field_8037
        val slot = this.field_7761[index]
        if (slot.method_7681()) {
            val clickedItemStack = slot.method_7677()
            // The copy keeps the original count, because the merge below changes clickedItemStack
            // itself.
            itemStack = clickedItemStack.method_7972()
            // Menu slots 0..26 are the main inventory, 27..35 the hotbar; the end bound is exclusive
            if (index in 0..26) {
                if (!this.method_7616(clickedItemStack, 27, 36, false)) {
                    return class_1799.field_8037
                }
            } else if (index in 27..35) {
                if (!this.method_7616(clickedItemStack, 0, 27, false)) {
                    return class_1799.field_8037
                }
            }
            if (clickedItemStack.method_7960()) {
                slot.method_7673(class_1799.field_8037)
            } else {
                slot.method_7668()
            }
            // An unchanged count means nothing moved, so returning empty stops a repeat; for
            // example, 64 items still at 64 after the merge.
            if (clickedItemStack.method_7947() == itemStack.method_7947()) {
                return class_1799.field_8037
            }
            slot.method_7667(player, clickedItemStack)
        }
        return itemStack
    }

    override fun method_7597(player: class_1657): Boolean {
        return player.method_45015()
    }
}
