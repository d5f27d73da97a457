package fr.lorravex.cobbledollars.common.world.inventory

import fr.lorravex.cobbledollars.common.world.inventory.slot.BankSlot

import net.minecraft.class_1277
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1703
import net.minecraft.class_1735
import net.minecraft.class_1799

/**
 * Slot positions count from the default 176x166 frame, which the 170x190 bank panel overlaps at
 * (+3, -12).
 */
class CobbleBankMenu(containerId: Int, playerInventory: class_1661) :
    class_1703(CobbleDollarsMenuTypes.COBBLE_BANK_MENU_TYPE.get(), containerId) {

    /**
     * The emeralds waiting to be sold; only the server empties it on Sell.
     */
    val bankSlots = class_1277(9)

    init {
        // Menu slots 0..8 are the bank's 3x3 grid, right of the Sell and Buy controls.
        for (line in 0..2) {
            for (column in 0..2) {
                this.method_7621(BankSlot(bankSlots, column + line * 3, 107 + column * 18, 10 + line * 18))
            }
        }
        // Menu slots 9..35 are inventory indices 9..35, and 36..44 the hotbar, under the controls.
        for (line in 0..2) {
            for (column in 0..8) {
                this.method_7621(class_1735(playerInventory, column + (line + 1) * 9, 8 + column * 18, 96 + line * 18))
            }
        }
        for (hotbarSlot in 0..8) {
            // The hotbar sits 4 pixels below the last row, which ends at 96 + 3 * 18 = 150.
            this.method_7621(class_1735(playerInventory, hotbarSlot, 8 + hotbarSlot * 18, 154))
        }
    }

    /**
     * A bank slot's stack goes back to the inventory and an inventory stack goes to the bank, where
     * BankSlot lets only emeralds in. Returns a copy of the stack as it was, or empty when nothing
     * moved.
     */
    override fun method_7601(player: class_1657, index: Int): class_1799 {
        val slot = this.field_7761[index]
        // An empty slot moves nothing.
        if (!slot.method_7681()) {
            return class_1799.field_8037
        }
        val clickedItemStack = slot.method_7677()
        // The stack is copied before the move, since moveItemStackTo shrinks the clicked stack in
        // place.
        val itemStack = clickedItemStack.method_7972()
        val moved = if (index < 9) {
            // From the bank, the stack goes to menu slots 9..44, filled from the end, so the
            // hotbar fills first.
            this.method_7616(clickedItemStack, 9, 45, true)
        } else {
            // From the inventory, the stack goes into bank slots 0..8. BankSlot refuses anything
            // but emeralds, which makes moved false.
            this.method_7616(clickedItemStack, 0, 9, false)
        }
        if (!moved) {
            return class_1799.field_8037
        }
        // An emptied slot is set to the empty stack; a partly moved one is only marked changed.
        if (clickedItemStack.method_7960()) {
            slot.method_7673(class_1799.field_8037)
        } else {
            slot.method_7668()
        }
        return itemStack
    }

    override fun method_7597(player: class_1657): Boolean {
        return player.method_45015()
    }

    /**
     * Emeralds left in the bank slots go back to the player, so none is lost on close.
     */
    override fun method_7595(player: class_1657) {
        super.method_7595(player)
        // After super, whatever is left in the bank is returned to the player, or dropped if it
        // can't be.
        this.method_7607(player, bankSlots)
    }
}
