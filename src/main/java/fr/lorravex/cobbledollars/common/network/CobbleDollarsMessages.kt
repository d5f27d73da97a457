/*
 * Creates one shared network channel and registers three packet types on it, each with an encoder,
 * a constructor used as the decoder, and an apply handler. register must run before any of these
 * packets is sent or received through CHANNEL.
 */
package fr.lorravex.cobbledollars.common.network

import dev.architectury.networking.NetworkChannel

import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyEmeraldsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyItemsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundSellEmeraldsPacket

import net.minecraft.class_2960

class CobbleDollarsMessages {
    companion object {
        /**
         * Both sides must use this same id for packets to reach their handlers.
         */
        val CHANNEL: NetworkChannel =
            NetworkChannel.create(class_2960("cobbledollars", "networking_channel"))

        fun register() {
            // Each call pairs encode with the class constructor, so the constructor must read
            // fields in the same order encode writes them.
            CHANNEL.register(
                ServerBoundSellEmeraldsPacket::class.java,
                ServerBoundSellEmeraldsPacket::encode,
                ::ServerBoundSellEmeraldsPacket,
                ServerBoundSellEmeraldsPacket::apply
            )

            CHANNEL.register(
                ServerBoundBuyEmeraldsPacket::class.java,
                ServerBoundBuyEmeraldsPacket::encode,
                ::ServerBoundBuyEmeraldsPacket,
                ServerBoundBuyEmeraldsPacket::apply
            )

            CHANNEL.register(
                ServerBoundBuyItemsPacket::class.java,
                ServerBoundBuyItemsPacket::encode,
                ::ServerBoundBuyItemsPacket,
                ServerBoundBuyItemsPacket::apply
            )
        }
    }
}
