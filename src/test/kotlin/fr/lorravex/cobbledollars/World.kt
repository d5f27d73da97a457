/*
 * Helpers the tests share: the running client and its open screen, the balance as a player
 * property, opening a merchant and clicking a widget.
 */
package fr.lorravex.cobbledollars

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import net.fabricmc.loader.Knot
import net.minecraft.*

val minecraft: class_310 = class_310.method_1551()
/**
 * Throws when no screen is open.
 */
val screen: class_437 get() = minecraft.field_1755!!

var class_1657.balance: Int
	get() = (this as ICobbleDollarsData).getCobbleDollars()
	set(value) = (this as ICobbleDollarsData).setCobbleDollars(value)

/** A new player right-clicks a new merchant, sneaking or not. */
fun openMerchant(sneaking: Boolean) = Knot.join().also {
	it.method_5660(sneaking)
	it.method_7287(CobbleDollarsEntityTypes.COBBLE_MERCHANT.get().method_5883(it.method_37908())!!, class_1268.field_5808)
}

/**
 * Presses mouse button 0 one pixel inside the widget's top-left corner.
 */
fun click(widget: class_339) = screen.method_25402(widget.method_46426() + 1.0, widget.method_46427() + 1.0, 0)
