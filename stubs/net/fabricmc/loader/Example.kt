// The example start, the host's part only: loads the mod, makes a player and a Cobble Merchant, emits one
// won wild battle with the levels given as arguments, has the player right-click the merchant, draws the
// HUD and the open screen once, and prints the chat, the balance and what was drawn.
package net.fabricmc.loader

import com.cobblemon.mod.common.api.battles.model.PokemonBattle
import com.cobblemon.mod.common.api.battles.model.actor.*
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.battles.BattleVictoryEvent
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon
import com.cobblemon.mod.common.pokemon.Pokemon
import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData
import fr.lorravex.cobbledollars.common.world.entity.CobbleDollarsEntityTypes
import net.minecraft.*

fun main(args: Array<String>) {
	val player = Knot.join()
	val trainer = BattleActor(ActorType.PLAYER, listOf(player.method_5667()), emptyList())
	val wild = BattleActor(ActorType.WILD, emptyList(), args.map { BattlePokemon(Pokemon(it.toInt())) })
	CobblemonEvents.BATTLE_VICTORY.emit(BattleVictoryEvent(PokemonBattle(listOf(trainer, wild)), listOf(trainer)))
	player.method_7287(CobbleDollarsEntityTypes.COBBLE_MERCHANT.get().method_5883(player.method_37908())!!, class_1268.field_5808)
	val minecraft = class_310.method_1551()
	val graphics = class_332()
	minecraft.field_1705.method_1753(graphics, 0f)
	minecraft.field_1755!!.method_25394(graphics, 0, 0, 0f)
	player.messages.forEach { println("chat: $it") }
	println("balance: ${(player as ICobbleDollarsData).getCobbleDollars()}, experience: ${player.field_7495}")
	println("screen: ${minecraft.field_1755!!.javaClass.simpleName}")
	graphics.strings.forEach { println("text: ${it.text} at ${it.x},${it.y} colour %06X".format(it.color)) }
	graphics.items.forEach { println("item: $it") }
	graphics.textures.distinct().forEach { println("texture: $it") }
}
