/*
 * Emits battle victories on CobblemonEvents.BATTLE_VICTORY and checks what the player is paid, how
 * much field_7495 grows, and the message sent.
 */
package fr.lorravex.cobbledollars

import com.cobblemon.mod.common.api.battles.model.PokemonBattle
import com.cobblemon.mod.common.api.battles.model.actor.*
import com.cobblemon.mod.common.api.events.CobblemonEvents
import com.cobblemon.mod.common.api.events.battles.BattleVictoryEvent
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon
import com.cobblemon.mod.common.pokemon.Pokemon
import net.fabricmc.loader.Knot
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.util.UUID

class RewardTest {
	private fun win(winner: BattleActor, other: BattleActor) =
		CobblemonEvents.BATTLE_VICTORY.emit(BattleVictoryEvent(PokemonBattle(listOf(winner, other)), listOf(winner)))

	@Test
	fun `a wild win pays 5L plus or minus L, with both ends reached, and a PvP win pays nothing`() {
		val player = Knot.join()
		val trainer = BattleActor(ActorType.PLAYER, listOf(player.method_5667(), UUID.randomUUID()), emptyList())
		// The range of 40 to 60 matches 5L ± L with L = 10, the sum of these levels 4 and 6.
		val wild = BattleActor(ActorType.WILD, emptyList(), listOf(4, 6).map { BattlePokemon(Pokemon(it)) })
		val earned = mutableListOf<Int>()
		val experience = mutableListOf<Int>()
		// 400 wins make it near certain that both ends of each range show up.
		repeat(400) {
			val before = player.balance to player.field_7495
			win(trainer, wild)
			earned += player.balance - before.first
			experience += player.field_7495 - before.second
		}
		assertEquals(40..60, earned.min()..earned.max())
		assertEquals(9..11, experience.min()..experience.max())
		assertEquals("You earned ${earned.last()} CobbleDollars!", player.messages.last().getString())
		val last = player.balance
		// With a player on each side the battle is not PvW, so nothing is paid and no message is
		// sent; the count stays at 400, one per wild win.
		win(trainer, BattleActor(ActorType.PLAYER, listOf(UUID.randomUUID()), emptyList()))
		assertEquals(last, player.balance)
		assertEquals(400, player.messages.size)
	}
}
