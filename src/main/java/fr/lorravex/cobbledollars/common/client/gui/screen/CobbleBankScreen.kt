/*
 * A bank screen where the player types a count to buy and the bank slots' contents are what gets
 * sold. Initialisation centres a 170x190 background and adds a text box and Buy and Sell buttons.
 * Text edits set buyAmount, and every tick recounts the bank slots into sellAmount. The buttons
 * send server-bound packets with these amounts. Rendering shows both amounts priced at 500 each.
 */
package fr.lorravex.cobbledollars.common.client.gui.screen

import com.mojang.blaze3d.systems.RenderSystem
import fr.lorravex.cobbledollars.common.client.gui.CobbleDollarsGuiUtils
import fr.lorravex.cobbledollars.common.client.gui.components.ShopButton
import fr.lorravex.cobbledollars.common.network.CobbleDollarsMessages
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundBuyEmeraldsPacket
import fr.lorravex.cobbledollars.common.network.packet.ServerBoundSellEmeraldsPacket
import fr.lorravex.cobbledollars.common.world.inventory.CobbleBankMenu
import net.minecraft.class_1661
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_342
import net.minecraft.class_465
import net.minecraft.class_757

class CobbleBankScreen(menu: CobbleBankMenu, playerInventory: class_1661, title: class_2561) :
	class_465<CobbleBankMenu>(menu, playerInventory, title) {
	
	private val backgroundLocation = class_2960(
		"cobbledollars",
		"textures/gui/bank/background.png",
	)
	
	/**
	 * These must match the region of background.png that method_2389 draws.
	 */
	private val textureWidth = 170
	private val textureHeight = 190
	
	private lateinit var buyAmountBox: class_342
	
	private var buyAmount = 0
	private var sellAmount = 0
	
	/**
	 * Left empty so the base class draws no labels over the background.
	 */
	override fun method_2388(guiGraphics: class_332, mouseX: Int, mouseY: Int) {}
	
	override fun method_25426() {
		// Initialisation runs again on every resize, so old widgets are removed first to avoid
		// duplicates.
		this.method_37067()
		super.method_25426()
		
		// Centres the texture: a width of 427 gives (427 - 170) / 2 = 128.
		val x = (this.field_22789 - this.textureWidth) / 2
		val y = (this.field_22790 - this.textureHeight) / 2
		
		this.buyAmountBox = class_342(
			field_22793,
			x + 12, y + 53, 67, 9,
			class_2561.method_43470("buy_amount"),
		)
		
		this.buyAmountBox.method_1863(this::buyAmountChange)
		// The box is drawn without a border, over the field in the background texture.
		this.buyAmountBox.method_1858(false)
		
		this.method_37063(this.buyAmountBox)
		
		this.method_37063(ShopButton(x + 58, y + 67, "Buy") { this.buy() })
		this.method_37063(ShopButton(x + 58, y + 23, "Sell") { this.sell() })
	}
	
	private fun buy() {
		CobbleDollarsMessages.CHANNEL.sendToServer(
			ServerBoundBuyEmeraldsPacket(
				buyAmount
			)
		)
	}
	
	/**
	 * The bank slots are cleared on the client right after the packet is sent, so the count shown
	 * drops to zero at once.
	 */
	private fun sell() {
		CobbleDollarsMessages.CHANNEL.sendToServer(
			ServerBoundSellEmeraldsPacket(
				sellAmount
			)
		)
		this.field_2797.bankSlots.method_5448()
	}
	
	private fun buyAmountChange(text: String) {
		// Empty or non-numeric text gives 0, but a signed value such as "-3" parses as -3 and is
		// used as is.
		this.buyAmount = if (text.toIntOrNull() != null) {
			text.toInt()
		} else {
			0
		}
	}
	
	/**
	 * Resizing rebuilds the widgets through initialisation, so the typed text is saved and put
	 * back into the new box.
	 */
	override fun method_25410(minecraft: class_310, width: Int, height: Int) {
		val buyAmountText = this.buyAmountBox.method_1882()
		this.method_25423(minecraft, width, height)
		this.buyAmountBox.method_1852(buyAmountText)
	}
	
	override fun method_37432() {
		this.buyAmountBox.method_1865()
		// Recounted every tick, so the sell price follows whatever is in the bank slots.
		this.sellAmount = this.field_2797.bankSlots.method_18861(class_1802.field_8687)
	}
	
	override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTicks: Float) {
		this.method_25420(guiGraphics)
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks)
		this.method_2380(guiGraphics, mouseX, mouseY)
	}
	
	override fun method_2389(guiGraphics: class_332, partialTicks: Float, mouseX: Int, mouseY: Int) {
		RenderSystem.setShader { class_757.method_34542() }
		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f)
		RenderSystem.setShaderTexture(0, this.backgroundLocation)
		
		val x = (this.field_22789 - this.textureWidth) / 2
		val y = (this.field_22790 - this.textureHeight) / 2
		
		guiGraphics.method_25302(this.backgroundLocation, x, y, 0, 0, this.textureWidth, this.textureHeight)
		
		// The grey placeholder shows only while the box is unfocused and empty.
		if (!this.buyAmountBox.method_25370()) {
			if (this.buyAmountBox.method_1882() == "") {
				guiGraphics.method_25303(this.field_22793, "Buy Amount", x + 12, y + 53, 0x676767)
			}
		}
		
		RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
		CobbleDollarsGuiUtils.drawCobbleDollarsElement(guiGraphics, x - 58, y + this.textureHeight - 14)
		
		RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
		// The price is 500 per unit: a buyAmount of 3 shows 1500.
		CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(guiGraphics, x + 2, y + 66, 500 * buyAmount, false)
		
		RenderSystem.setShaderTexture(0, CobbleDollarsGuiUtils.cobbleDollarsBgLocation)
		CobbleDollarsGuiUtils.drawCobbleDollarsElementWithAmount(guiGraphics, x + 2, y + 22, 500 * sellAmount, true)
	}
	
}
