/*
 * A slot that only accepts stacks whose item is class_1802.field_8687 and refuses any other item
 * placed into it.
 */
package fr.lorravex.cobbledollars.common.world.inventory.slot

import net.minecraft.class_1263
import net.minecraft.class_1735
import net.minecraft.class_1799
import net.minecraft.class_1802

class BankSlot(container: class_1263, id: Int, x: Int, y: Int) : class_1735(container, id, x, y) {
    override fun method_7680(itemStack: class_1799): Boolean {
        return itemStack.method_7909() == class_1802.field_8687
    }
}
