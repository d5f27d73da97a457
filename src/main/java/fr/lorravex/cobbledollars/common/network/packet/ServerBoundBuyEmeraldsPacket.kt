package fr.lorravex.cobbledollars.common.network.packet

import dev.architectury.networking.NetworkManager

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2540

import java.util.function.Supplier

class ServerBoundBuyEmeraldsPacket(private val amount: Int) {
    constructor(buf: class_2540) : this(buf.readInt())

    fun encode(buf: class_2540) {
        buf.writeInt(amount)
    }

    /**
     * Gives amount emeralds for 500 each; an amount of 0 or less, or one the balance can't pay,
     * changes nothing. The cost is worked out in Long so that a large amount can't overflow.
     */
    fun apply(contextSupplier: Supplier<NetworkManager.PacketContext>) {
        val context = contextSupplier.get()
        context.queue {
            val data = context.player as ICobbleDollarsData
            // For example, 5,000,000 emeralds cost 2,500,000,000, which is past Int.MAX_VALUE; in
            // Long the check below still refuses it.
            val cost = 500L * amount
            if (amount > 0 && cost <= data.getCobbleDollars()) {
                // cost is at most the Int balance here, so toInt() keeps its value.
                data.spendCobbleDollars(cost.toInt())
                context.player.method_31548().method_7398(class_1799(class_1802.field_8687, amount))
            }
        }
    }
}
