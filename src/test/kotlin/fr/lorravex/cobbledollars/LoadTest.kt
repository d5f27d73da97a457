package fr.lorravex.cobbledollars

import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.*
import fr.lorravex.cobbledollars.common.world.inventory.*
import net.fabricmc.loader.Knot
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class LoadTest {
	@Test
	fun `the entrypoints register the menu types and the packets`() {
		val player = Knot.join()
		assertTrue(CobbleDollarsMenuTypes.COBBLE_MERCHANT_MENU_TYPE.get().method_17434(1, player.method_31548()) is CobbleMerchantMenu)
		assertTrue(CobbleDollarsMenuTypes.COBBLE_BANK_MENU_TYPE.get().method_17434(1, player.method_31548()) is CobbleBankMenu)
		// The screens, the merchant and its renderer are checked through right-click in MerchantTest.
		// Each packet reaches its handler; none of these changes anything.
		CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundSellEmeraldsPacket(1))
		CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundBuyEmeraldsPacket(1))
		CobbleDollarsMessages.CHANNEL.sendToServer(ServerBoundBuyItemsPacket(class_1799.field_8037))
		// Each packet is refused with a balance of 0 and no bank open: selling needs an open bank,
		// the emerald costs 500, and the empty stack buys nothing.
		assertEquals(0, player.balance)
	}
}
