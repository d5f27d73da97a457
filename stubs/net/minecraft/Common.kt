// Stand-in for Minecraft 1.20.1 (intermediary names): text, ids, random, items, containers, registry keys
// and the packet buffer, with only the members that the mod and the host's part call.
package net.minecraft

import com.google.gson.*
import java.util.Random

data class class_2960(val namespace: String, val path: String) {
	/**
	 * No character check here; the game's identifier throws on characters outside its allowed set.
	 */
	constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
	override fun toString() = "$namespace:$path"
}

/** A literal, or a key that resolves through the namespace's lang/en_us.json on the classpath when read. */
class class_2561 private constructor(private val text: String, private val args: Array<out Any?>?) {
	fun getString(): String {
		if (args == null) return text
		val namespace = text.split('.').getOrElse(1) { "" }
		val lang = langs.getOrPut(namespace) {
			javaClass.getResourceAsStream("/assets/$namespace/lang/en_us.json")?.reader()?.use { JsonParser.parseReader(it).asJsonObject } ?: JsonObject()
		}
		return lang[text]?.asString?.format(*args.map { if (it is class_2561) it.getString() else it }.toTypedArray()) ?: text
	}
	override fun toString() = getString()
	companion object {
		/** Each namespace's en_us.json, read once. */
		private val langs = HashMap<String, JsonObject>()
		fun method_43469(key: String, vararg args: Any?) = class_2561(key, args)
		fun method_43470(text: String) = class_2561(text, null)
	}
}

class class_5819(private val random: Random) {
	fun method_39332(min: Int, max: Int) = min + random.nextInt(max - min + 1)
	companion object {
		fun method_43047() = class_5819(Random())
	}
}

class class_3414(val id: class_2960)

open class class_1792(private val id: String) {
	fun method_7848() = class_2561.method_43469("item." + id.replace(':', '.'))
	override fun toString() = id
}

class class_1802 {
	companion object {
		val field_8687 = class_1792("minecraft:emerald")
	}
}

class class_1799(private val item: class_1792, private var count: Int = 1) {
	fun method_7909() = item
	fun method_7947() = count
	fun method_7939(count: Int) { this.count = count }
	fun method_7933(amount: Int) { count += amount }
	fun method_7934(amount: Int) { count -= amount }
	/**
	 * Only the count decides here; the game's stack is also empty when its item is air.
	 */
	fun method_7960() = count <= 0
	/**
	 * Always 64 here; the game gives the item's own maximum, such as 16 for ender pearls or 1 for
	 * tools.
	 */
	fun method_7914() = 64
	fun method_7972() = class_1799(item, count)
	fun method_7971(amount: Int) = class_1799(item, minOf(amount, count)).also { count -= it.count }
	override fun toString() = "$count $item"
	companion object {
		val field_8037 = class_1799(class_1792("minecraft:air"), 0)
	}
}

interface class_1263 {
	fun method_5439(): Int
	fun method_5438(slot: Int): class_1799
	fun method_5447(slot: Int, stack: class_1799)
	fun method_5431() {}
	fun method_5441(slot: Int) = method_5438(slot).also { method_5447(slot, class_1799.field_8037) }
	fun method_5448() = (0 until method_5439()).forEach { method_5447(it, class_1799.field_8037) }
	fun method_18861(item: class_1792) =
		(0 until method_5439()).map(::method_5438).filter { it.method_7909() == item }.sumOf { it.method_7947() }
}

open class class_1277(size: Int) : class_1263 {
	private val items = Array(size) { class_1799.field_8037 }
	override fun method_5439() = items.size
	override fun method_5438(slot: Int) = items[slot]
	override fun method_5447(slot: Int, stack: class_1799) { items[slot] = stack }
	fun method_20631(item: class_1792, count: Int): class_1799 {
		val taken = class_1799(item, 0)
		for (stack in items) if (stack.method_7909() == item) taken.method_7933(stack.method_7971(count - taken.method_7947()).method_7947())
		return taken
	}
}

/** The values are read back in the order they were written. */
class class_2540 {
	private val values = ArrayDeque<Any>()
	fun writeInt(value: Int) = apply { values.add(value) }
	fun readInt() = values.removeFirst() as Int
	fun method_10793(stack: class_1799) = apply { values.add(stack.method_7972()) }
	fun method_10819() = values.removeFirst() as class_1799
}

interface class_2378<T>

class class_5321<T>

class class_7924 {
	companion object {
		val field_41266 = class_5321<class_2378<class_1299<*>>>()
		val field_41207 = class_5321<class_2378<class_3917<*>>>()
	}
}

class class_7699

class class_7701 {
	companion object {
		val field_40182 = class_7699()
	}
}
