// Stand-in for Minecraft 1.20.1's client (intermediary names): HUD, screens, widgets, sounds and entity
// rendering. Nothing is drawn: class_332 records what it is asked to draw.
package net.minecraft

import dev.architectury.event.events.client.*
import java.util.function.Consumer

class class_310 private constructor() {
	var field_1724: class_1657? = null
	var field_1687: class_1937? = null
	var field_1755: class_437? = null
	val field_1772 = class_327()
	val field_1705 = class_329(this)
	private val soundManager = class_1144()
	fun method_1483() = soundManager
	fun method_1507(screen: class_437?) {
		field_1755 = screen
		// Fixed at 427 by 240 here; the game uses the window's scaled size.
		screen?.method_25423(this, 427, 240)
	}
	fun method_1574() {
		ClientTickEvent.CLIENT_PRE.listeners.forEach { it.tick(this) }
		field_1755?.method_25393()
	}
	companion object {
		private val instance = class_310()
		fun method_1551() = instance
	}
}

class class_329(private val minecraft: class_310) {
	fun method_1756() = minecraft.field_1772
	/**
	 * Only the RENDER_HUD listeners draw here; the game's HUD draws the hotbar, health and the
	 * rest itself.
	 */
	fun method_1753(graphics: class_332, partialTick: Float) = ClientGuiEvent.RENDER_HUD.listeners.forEach { it.renderHud(graphics, partialTick) }
}

/** Every character is 6 pixels wide. */
class class_327 {
	fun method_1727(text: String) = text.length * 6
}

/** Records what it draws; a texture missing from the classpath throws. */
class class_332 {
	data class Text(val text: String, val x: Int, val y: Int, val color: Int)
	val strings = mutableListOf<Text>()
	val textures = mutableListOf<class_2960>()
	val items = mutableListOf<class_1799>()
	fun method_25303(font: class_327, text: String, x: Int, y: Int, color: Int) = x + font.method_1727(text).also { strings += Text(text, x, y, color) }
	fun method_25290(texture: class_2960, x: Int, y: Int, u: Float, v: Float, w: Int, h: Int, textureW: Int, textureH: Int) = blit(texture)
	fun method_25302(texture: class_2960, x: Int, y: Int, u: Int, v: Int, w: Int, h: Int) = blit(texture)
	fun method_51427(stack: class_1799, x: Int, y: Int) { items += stack }
	/**
	 * Draws and records nothing; the game draws the stack's count and durability bar.
	 */
	fun method_51431(font: class_327, stack: class_1799, x: Int, y: Int) {}
	private fun blit(texture: class_2960) {
		// The game draws its missing-texture pattern instead.
		checkNotNull(javaClass.getResource("/assets/${texture.namespace}/${texture.path}")) { "Missing $texture" }
		textures += texture
	}
}

interface class_364 {
	fun method_25402(mouseX: Double, mouseY: Double, button: Int) = false
	fun method_25370() = false
}

interface class_4068 {
	fun method_25394(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {}
}

/** A click inside it plays its sound and presses it. */
abstract class class_339(private val x: Int, private val y: Int, private val w: Int, private val h: Int, message: class_2561) : class_364, class_4068 {
	fun method_46426() = x
	fun method_46427() = y
	open fun method_25354(soundManager: class_1144) {}
	open fun method_25348(mouseX: Double, mouseY: Double) {}
	override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
		// Any button counts and there is no active or visible state; the game takes only a left
		// click on an active, visible widget.
		if (mouseX < x || mouseY < y || mouseX >= x + w || mouseY >= y + h) return false
		method_25354(class_310.method_1551().method_1483())
		method_25348(mouseX, mouseY)
		return true
	}
}

open class class_4185(x: Int, y: Int, w: Int, h: Int, message: class_2561, private val onPress: class_4241, narration: class_7841) : class_339(x, y, w, h, message) {
	override fun method_25348(mouseX: Double, mouseY: Double) = onPress.onPress(this)
	fun interface class_4241 {
		fun onPress(button: class_4185)
	}
	class class_7841
	companion object {
		val field_40754 = class_7841()
	}
}

class class_342(font: class_327, x: Int, y: Int, w: Int, h: Int, message: class_2561) : class_339(x, y, w, h, message) {
	private var text = ""
	private var responder: Consumer<String>? = null
	fun method_1863(responder: Consumer<String>) { this.responder = responder }
	fun method_1858(bordered: Boolean) {}
	fun method_1865() {}
	fun method_1882() = text
	/**
	 * No length limit or filter here; the game's field cuts text to its maximum length, 32 by
	 * default.
	 */
	fun method_1852(text: String) {
		this.text = text
		responder?.accept(text)
	}
}

abstract class class_437(title: class_2561) {
	var field_22789 = 0
	var field_22790 = 0
	protected lateinit var field_22793: class_327
	private val children = mutableListOf<class_364>()
	fun method_25396(): List<class_364> = children
	protected fun <T : class_364> method_37063(widget: T) = widget.also { children += it }
	protected fun method_37066(widget: class_364) { children -= widget }
	protected fun method_37067() = children.clear()
	protected open fun method_25426() {}
	open fun method_25393() {}
	open fun method_25420(graphics: class_332) {}
	fun method_25423(minecraft: class_310, width: Int, height: Int) {
		field_22789 = width
		field_22790 = height
		field_22793 = minecraft.field_1772
		method_37067()
		method_25426()
	}
	open fun method_25410(minecraft: class_310, width: Int, height: Int) = method_25423(minecraft, width, height)
	open fun method_25394(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) =
		children.forEach { (it as? class_4068)?.method_25394(graphics, mouseX, mouseY, partialTicks) }
	/** The first widget that takes the click ends it. */
	open fun method_25402(mouseX: Double, mouseY: Double, button: Int) = children.any { it.method_25402(mouseX, mouseY, button) }
}

abstract class class_465<T : class_1703>(protected val field_2797: T, inventory: class_1661, title: class_2561) : class_437(title) {
	protected var field_2792 = 176
	protected var field_2779 = 166
	protected var field_2776 = 0
	protected var field_2800 = 0
	override fun method_25426() {
		field_2776 = (field_22789 - field_2792) / 2
		field_2800 = (field_22790 - field_2779) / 2
	}
	protected abstract fun method_2389(graphics: class_332, partialTicks: Float, mouseX: Int, mouseY: Int)
	protected open fun method_2388(graphics: class_332, mouseX: Int, mouseY: Int) {}
	protected fun method_2380(graphics: class_332, mouseX: Int, mouseY: Int) {}
	protected open fun method_37432() {}
	override fun method_25393() = method_37432()
	/**
	 * Slots and their items are not drawn here; the game draws them between the widgets and the
	 * foreground.
	 */
	override fun method_25394(graphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
		method_2389(graphics, partialTicks, mouseX, mouseY)
		super.method_25394(graphics, mouseX, mouseY, partialTicks)
		method_2388(graphics, mouseX, mouseY)
	}
}

class class_1109(val sound: class_3414) {
	companion object {
		fun method_4758(sound: class_3414, pitch: Float) = class_1109(sound)
	}
}

/** Records what it plays. */
class class_1144 {
	val played = mutableListOf<class_1109>()
	fun method_4873(sound: class_1109) { played += sound }
}

class class_757 {
	companion object {
		/**
		 * Always null here; the game returns its position-texture shader program.
		 */
		fun method_34542(): Any? = null
	}
}

/** Keeps the scale applied to it. */
class class_4587 {
	val scale = floatArrayOf(1f, 1f, 1f)
	fun method_22905(x: Float, y: Float, z: Float) = listOf(x, y, z).forEachIndexed { i, f -> scale[i] *= f }
}

class class_5601(id: class_2960, layer: String)

class class_5602 {
	companion object {
		val field_27675 = class_5601(class_2960("villager"), "main")
	}
}

class class_630

class class_620<T : class_1297>(root: class_630)

fun interface class_5617<T : class_1297> {
	fun create(context: class_5618): class_897<T>
	class class_5618 {
		fun method_32167(layer: class_5601) = class_630()
	}
}

abstract class class_897<T : class_1297>(context: class_5617.class_5618) {
	abstract fun method_3931(entity: T): class_2960
	open fun method_3936(entity: T, yaw: Float, partialTick: Float, poseStack: class_4587) {}
}

/** Rendering scales the pose stack and asks for the texture. */
abstract class class_922<T : class_1309, M>(context: class_5617.class_5618, model: M, shadow: Float) : class_897<T>(context) {
	protected open fun method_4042(entity: T, poseStack: class_4587, partialTick: Float) {}
	override fun method_3936(entity: T, yaw: Float, partialTick: Float, poseStack: class_4587) {
		method_4042(entity, poseStack, partialTick)
		method_3931(entity)
	}
}

abstract class class_927<T : class_1308, M>(context: class_5617.class_5618, model: M, shadow: Float) : class_922<T, M>(context, model, shadow)

class class_5619 {
	companion object {
		private val field_27768 = HashMap<class_1299<*>, class_5617<*>>()
		fun <T : class_1297> method_32173(type: class_1299<out T>, provider: class_5617<T>) { field_27768[type] = provider }
		fun method_32176(context: class_5617.class_5618) = field_27768.mapValues { it.value.create(context) }
	}
}
