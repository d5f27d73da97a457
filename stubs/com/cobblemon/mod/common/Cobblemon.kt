// Stand-in for Cobblemon's items and sounds: the items that the merchant sells, and the UI click.
package com.cobblemon.mod.common

import net.minecraft.*
import kotlin.properties.*

object CobblemonSounds {
	val GUI_CLICK = class_3414(class_2960("cobblemon", "ui.click"))
}

/**
 * Each item here is a plain object made when this object loads and put in no registry, whereas
 * Cobblemon registers its items.
 */
object CobblemonItems {
	/** Each item is named after its property. */
	private val item = PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, class_1792>> { _, property ->
		class_1792("cobblemon:" + property.name.lowercase()).let { item -> ReadOnlyProperty { _, _ -> item } }
	}
	val POKE_BALL by item
	val CITRINE_BALL by item
	val VERDANT_BALL by item
	val AZURE_BALL by item
	val ROSEATE_BALL by item
	val SLATE_BALL by item
	val PREMIER_BALL by item
	val GREAT_BALL by item
	val ULTRA_BALL by item
	val SAFARI_BALL by item
	val FAST_BALL by item
	val LEVEL_BALL by item
	val LURE_BALL by item
	val HEAVY_BALL by item
	val LOVE_BALL by item
	val FRIEND_BALL by item
	val MOON_BALL by item
	val SPORT_BALL by item
	val PARK_BALL by item
	val NET_BALL by item
	val DIVE_BALL by item
	val NEST_BALL by item
	val REPEAT_BALL by item
	val TIMER_BALL by item
	val LUXURY_BALL by item
	val DUSK_BALL by item
	val HEAL_BALL by item
	val QUICK_BALL by item
	val DREAM_BALL by item
	val EXPERIENCE_CANDY_XS by item
	val EXPERIENCE_CANDY_S by item
	val EXPERIENCE_CANDY_M by item
	val EXPERIENCE_CANDY_L by item
	val EXPERIENCE_CANDY_XL by item
	val EXP_SHARE by item
}
