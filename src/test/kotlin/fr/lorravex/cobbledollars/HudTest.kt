/*
 * Reads the HUD's text and colours as the balance changes.
 */
package fr.lorravex.cobbledollars

import net.fabricmc.loader.Knot
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class HudTest {
	private fun hud() = class_332().also { minecraft.field_1705.method_1753(it, 0f) }.strings.map { it.text to it.color }

	@Test
	fun `the HUD shows the balance and its last change for 30 ticks`() {
		val player = Knot.join()
		// Settles what earlier frames left as the last balance.
		hud()
		// 31 ticks, one past the 30 that the change stays shown, so only the balance remains.
		repeat(31) { minecraft.method_1574() }
		hud()
		player.balance = 1234
		assertEquals(listOf("1.23K" to 0xFFFFFF, "+1.23K" to 0x20AA20), hud())
		repeat(31) { minecraft.method_1574() }
		hud()
		assertEquals(listOf("1.23K" to 0xFFFFFF), hud())
		player.balance = 734
		// The change 734 - 1234 = -500 comes in 0xAA2020.
		assertEquals(listOf("734" to 0xFFFFFF, "-500" to 0xAA2020), hud())
	}
}
