package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu

import net.minecraft.class_1802
import net.minecraft.class_2540

import java.util.function.Supplier

class ServerBoundSellEmeraldsPacket(private val amount: Int) {
    constructor(buf: class_2540) : this(buf.readInt())

    fun encode(buf: class_2540) {
        buf.writeInt(amount)
    }

    /**
     * Takes up to amount emeralds from the bank slots of the player's open bank, and credits 500 for
     * each one taken; the client's amount can't sell emeralds that aren't there.
     */
    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()
        context.queue {
            // Without an open bank the packet is ignored.
            val menu = context.player.field_7512 as? CobbleBankMenu ?: return@queue
            // Only what was removed is paid: asking for 10 with 3 in the slots pays 1,500. At most
            // nine slots of 64 keep 500 * sold within Int.
            val sold = menu.bankSlots.method_20631(class_1802.field_8687, amount).method_7947()
            (context.player as ICobbleDollarsData).earnCobbleDollars(500 * sold)
        }
    }
}
