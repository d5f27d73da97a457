// Stand-in for Minecraft 1.20.1 (intermediary names): the player's inventory, menus, slots, menu types
// and the menu screens' registry, with only the members that the mod and the host's part call.
package net.minecraft

/** The 36 slots of the main inventory, hotbar first. */
class class_1661(player: class_1657) : class_1277(36) {
	/** Fills the first slots that take it; what doesn't fit is dropped, and lost here. */
	fun method_7398(stack: class_1799) = (0 until method_5439()).forEach {
		val held = method_5438(it)
		if (held.method_7960()) method_5447(it, stack.method_7971(stack.method_7914()))
		else if (held.method_7909() == stack.method_7909()) held.method_7933(stack.method_7971(held.method_7914() - held.method_7947()).method_7947())
	}
}

open class class_1735(private val container: class_1263, private val slot: Int, x: Int, y: Int) {
	open fun method_7680(itemStack: class_1799) = true
	fun method_7677() = container.method_5438(slot)
	fun method_7681() = !method_7677().method_7960()
	fun method_7673(stack: class_1799) {
		container.method_5447(slot, stack)
		method_7668()
	}
	fun method_7668() = container.method_5431()
	open fun method_7667(player: class_1657, stack: class_1799) {}
	fun method_7676(stack: class_1799) = stack.method_7914()
}

abstract class class_1703(private val type: class_3917<*>?, containerId: Int) {
	@JvmField val field_7761 = mutableListOf<class_1735>()
	fun method_17358() = type!!
	protected fun method_7621(slot: class_1735) = slot.also { field_7761 += it }
	abstract fun method_7601(player: class_1657, index: Int): class_1799
	abstract fun method_7597(player: class_1657): Boolean
	open fun method_7595(player: class_1657) {}
	protected fun method_7607(player: class_1657, container: class_1263) {
		// Every stack goes to the inventory here; the game drops the items in the world instead
		// when the player is dead or has left.
		for (slot in 0 until container.method_5439()) player.method_31548().method_7398(container.method_5441(slot))
	}
	/** Tops up matching stacks and fills empty slots that take the stack, in the range's order. */
	protected fun method_7616(stack: class_1799, start: Int, end: Int, reverse: Boolean): Boolean {
		val count = stack.method_7947()
		for (slot in (start until end).map(field_7761::get).let { if (reverse) it.reversed() else it }) {
			val held = slot.method_7677()
			// One pass here, so an empty slot early in the range is filled before a matching stack
			// further on is topped up; the game tops up matching stacks first, then fills an empty
			// slot.
			if (!slot.method_7681() && slot.method_7680(stack)) slot.method_7673(stack.method_7971(slot.method_7676(stack)))
			else if (held.method_7909() == stack.method_7909()) held.method_7933(stack.method_7971(slot.method_7676(held) - held.method_7947()).method_7947())
		}
		return stack.method_7947() != count
	}
}

class class_3917<T : class_1703>(private val factory: class_3918<T>, flags: class_7699) {
	fun method_17434(containerId: Int, inventory: class_1661) = factory.create(containerId, inventory)
	fun interface class_3918<T : class_1703> {
		fun create(containerId: Int, inventory: class_1661): T
	}
}

fun interface class_1270 {
	fun createMenu(containerId: Int, inventory: class_1661, player: class_1657): class_1703?
}

interface class_3908 : class_1270 {
	fun method_5476(): class_2561
}

class class_747(private val menu: class_1270, private val title: class_2561) : class_3908 {
	override fun createMenu(containerId: Int, inventory: class_1661, player: class_1657) = menu.createMenu(containerId, inventory, player)
	override fun method_5476() = title
}

class class_3929 {
	fun interface class_3930<M : class_1703, S : class_437> {
		fun create(menu: M, inventory: class_1661, title: class_2561): S
	}
	companion object {
		private val field_17409 = HashMap<class_3917<*>, class_3930<*, *>>()
		fun <M : class_1703, S : class_437> method_17542(type: class_3917<out M>, provider: class_3930<M, S>) {
			field_17409[type] = provider
		}
		@Suppress("UNCHECKED_CAST")
		fun method_17540(type: class_3917<*>) = field_17409[type] as class_3930<class_1703, *>?
	}
}
