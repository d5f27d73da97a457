package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import fr.lorravex.cobbledollars.common.client.gui.screen.MerchantItems

import net.minecraft.class_1799
import net.minecraft.class_2540

import java.util.function.Supplier

class ServerBoundBuyItemsPacket(private val itemStack: class_1799) {
    constructor(buf: class_2540) : this(buf.method_10819())

    fun encode(buf: class_2540) {
        buf.method_10793(itemStack)
    }

    /**
     * The unit price is the one MerchantItems lists, so an unlisted item buys nothing. A count of 0
     * or less, or a total the balance can't pay, changes nothing; the total is worked out in Long so
     * that it can't overflow.
     */
    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()
        context.queue {
            // If several categories list the item, the first one's price is used.
            val price = MerchantItems.shopItems.values.firstNotNullOfOrNull { it[itemStack.method_7909()] } ?: return@queue
            val data = context.player as ICobbleDollarsData
            // At a price of 2,000, a count of 2,000,000 gives 4,000,000,000, which fits in a Long
            // but not in an Int.
            val cost = price.toLong() * itemStack.method_7947()
            if (itemStack.method_7947() > 0 && cost <= data.getCobbleDollars()) {
                data.spendCobbleDollars(cost.toInt())
                // A copy is given so the inventory does not hold the decoded packet's stack.
                context.player.method_31548().method_7398(itemStack.method_7972())
            }
        }
    }
}
