// Stand-in for Minecraft 1.20.1 (intermediary names): the world, entities, players, entity types,
// attributes and synced entity data, with only the members that the mod and the host's part call.
// One world, no client/server split: the client's player is the server's player.
package net.minecraft

import java.util.*

/** The one world, never client side; the players made in it are online in it. */
class class_1937 {
	// Never client side here; Minecraft's client world reports true.
	val field_9236 = false
	private val players = mutableListOf<class_1657>()
	fun method_18456(): MutableList<class_1657> = players
	fun method_18470(uuid: UUID) = players.find { it.method_5667() == uuid }
}

enum class class_1311 { field_17715 }

enum class class_1268 { field_5808 }

enum class class_1269 { field_5812, field_5811 }

/** Entity size is not simulated, so the builder keeps none. */
class class_1299<T : class_1297>(private val factory: class_4049<T>?) {
	fun method_5883(level: class_1937): T? = factory?.create(this, level)
	fun interface class_4049<T : class_1297> {
		fun create(type: class_1299<T>, level: class_1937): T
	}
	class class_1300<T : class_1297>(private val factory: class_4049<T>) {
		fun method_17687(width: Float, height: Float) = this
		fun method_5905(id: String) = class_1299(factory)
		companion object {
			fun <T : class_1297> method_5903(factory: class_4049<T>, category: class_1311) = class_1300(factory)
		}
	}
	companion object {
		val field_6097 = class_1299<class_1657>(null)
	}
}

class class_5132 {
	class class_5133 {
		fun method_26866() = class_5132()
	}
}

class class_5135 {
	companion object {
		val field_23730 = hashMapOf<class_1299<*>, class_5132>(class_1299.field_6097 to class_5132())
		fun method_26873(type: class_1299<*>) = field_23730[type] ?: throw IllegalStateException("No attributes for $type")
	}
}

class class_2941<T>

class class_2940<T>(val field_13306: Int, serializer: class_2941<T>)

class class_2943 {
	companion object {
		@JvmField val field_13327 = class_2941<Int>()
	}
}

class class_2945 {
	private val values = HashMap<Int, Any?>()
	/**
	 * A second define of an id overwrites here; Minecraft throws.
	 */
	fun <T> method_12784(key: class_2940<T>, value: T) { values[key.field_13306] = value }
	@Suppress("UNCHECKED_CAST")
	fun <T> method_12789(key: class_2940<T>) = values.getValue(key.field_13306) as T
	fun <T> method_12778(key: class_2940<T>, value: T) { values[key.field_13306] = value }
	companion object {
		private var nextId = 0
		@JvmStatic
		fun <T> method_12791(owner: Class<out class_1297>, serializer: class_2941<T>) = class_2940(nextId++, serializer)
	}
}

abstract class class_1297(type: class_1299<*>, private val level: class_1937) {
	private val uuid = UUID.randomUUID()
	private val field_6011 = class_2945()
	private var sneaking = false
	init {
		method_5693()
	}
	protected open fun method_5693() {}
	fun method_5841() = field_6011
	fun method_37908() = level
	fun method_5667(): UUID = uuid
	fun method_5715() = sneaking
	fun method_5660(sneaking: Boolean) { this.sneaking = sneaking }
	open fun method_5688(player: class_1657, hand: class_1268) = class_1269.field_5811
}

/** Made without attributes registered for its type, it throws, as the game does. */
abstract class class_1309(type: class_1299<*>, level: class_1937) : class_1297(type, level) {
	private val attributes = class_5135.method_26873(type)
}

abstract class class_1308(type: class_1299<out class_1308>, level: class_1937) : class_1309(type, level) {
	override fun method_5688(player: class_1657, hand: class_1268) = method_5992(player, hand)
	protected open fun method_5992(player: class_1657, hand: class_1268) = class_1269.field_5811
	companion object {
		fun method_26828() = class_5132.class_5133()
	}
}

/** Chat lines sent to the player are kept in [messages]. */
abstract class class_1657(level: class_1937) : class_1309(class_1299.field_6097, level) {
	private val inventory = class_1661(this)
	@JvmField var field_7512: class_1703? = null
	@JvmField var field_7495 = 0
	val messages = mutableListOf<class_2561>()
	init {
		level.method_18456().add(this)
	}
	override fun method_5693() = super.method_5693()
	fun method_31548() = inventory
	fun method_43496(message: class_2561) { messages += message }
	fun method_7255(experience: Int) { field_7495 += experience }
	fun method_45015() = true
	fun method_7287(entity: class_1297, hand: class_1268) = entity.method_5688(this, hand)
	fun method_7346() {
		field_7512?.method_7595(this)
		field_7512 = null
	}
}

class class_3222(level: class_1937) : class_1657(level) {
	/** Makes the menu, then the client's screen for it, over the same menu object. */
	fun method_17355(provider: class_3908): OptionalInt {
		val menu = provider.createMenu(1, method_31548(), this) ?: return OptionalInt.empty()
		field_7512 = menu
		class_3929.method_17540(menu.method_17358())?.let {
			class_310.method_1551().method_1507(it.create(menu, method_31548(), provider.method_5476()))
		}
		return OptionalInt.of(1)
	}
}
