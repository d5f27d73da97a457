/*
 * Rewards the winning players of battles flagged isPvW with CobbleDollars and experience scaled by
 * the wild Pokémon's levels plus random variation, then sends each player the amount in chat.
 */
package fr.lorravex.cobbledollars.common.event

import com.cobblemon.mod.common.api.battles.model.actor.ActorType
import com.cobblemon.mod.common.api.events.battles.BattleVictoryEvent
import com.cobblemon.mod.common.util.getPlayer

import fr.lorravex.cobbledollars.common.client.ICobbleDollarsData

import net.minecraft.class_2561
import net.minecraft.class_5819

class CobblemonEvents {
    companion object {
        fun battleVictory(event: BattleVictoryEvent) {
            if (!event.battle.isPvW) return
            val random = class_5819.method_43047()
            // UUIDs that resolve to null are dropped by mapNotNull, so those winners receive
            // nothing.
            val winners = event.winners.flatMap { it.playerUUIDs.mapNotNull { uuid -> uuid.getPlayer() } }
            winners.forEach { player ->
                var cobbleDollarsAmount = 0
                var experienceAmount = 0
                // Levels add up over every wild actor in the battle
                var totalPokemonLevels = 0

                event.battle.actors.forEach { actor ->
                    if (actor.type == ActorType.WILD) {
                        actor.pokemonList.forEach { totalPokemonLevels += it.effectedPokemon.level }

                        // Example: wild Pokémon at levels 10 and 20 give a total of 30, so 150
                        // plus an offset between -30 and 30; experience is 30 plus an offset
                        // divided by 10, truncated toward zero, so about 27 to 33. Amounts are
                        // reassigned, not added, for each wild actor, using the running total.
                        cobbleDollarsAmount = totalPokemonLevels * 5
                        cobbleDollarsAmount += random.method_39332(-totalPokemonLevels, totalPokemonLevels)
                        experienceAmount = totalPokemonLevels
                        experienceAmount += random.method_39332(-totalPokemonLevels, totalPokemonLevels) / 10
                    }
                }

                (player as ICobbleDollarsData).earnCobbleDollars(cobbleDollarsAmount)
                player.method_43496(class_2561.method_43469("chat.cobbledollars.earn", cobbleDollarsAmount))
                player.method_7255(experienceAmount)
            }
        }
    }
}
