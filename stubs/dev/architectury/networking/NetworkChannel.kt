// Stand-in for Architectury API's networking. One world: sendToServer encodes the message, decodes it
// and runs its handler at once, with the client's player as the sender.
package dev.architectury.networking

import net.minecraft.class_1657
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_310
import java.util.function.Supplier

class NetworkChannel private constructor(val id: class_2960) {
	private class Packet<T>(
		val encoder: (T, class_2540) -> Unit,
		val decoder: (class_2540) -> T,
		val handler: (T, Supplier<NetworkManager.PacketContext>) -> Unit,
	)
	private val packets = HashMap<Class<*>, Packet<*>>()
	fun <T> register(
		type: Class<T>,
		encoder: (T, class_2540) -> Unit,
		decoder: (class_2540) -> T,
		handler: (T, Supplier<NetworkManager.PacketContext>) -> Unit,
	) {
		packets[type] = Packet(encoder, decoder, handler)
	}
	@Suppress("UNCHECKED_CAST")
	fun <T : Any> sendToServer(message: T) {
		val packet = packets[message.javaClass] as Packet<T>? ?: throw IllegalArgumentException("Unregistered ${message.javaClass}")
		val buf = class_2540()
		packet.encoder(message, buf)
		val context = object : NetworkManager.PacketContext {
			override val player = class_310.method_1551().field_1724!!
			override fun queue(runnable: Runnable) = runnable.run()
		}
		packet.handler(packet.decoder(buf)) { context }
	}
	companion object {
		fun create(id: class_2960) = NetworkChannel(id)
	}
}

object NetworkManager {
	interface PacketContext {
		val player: class_1657
		fun queue(runnable: Runnable)
	}
}
