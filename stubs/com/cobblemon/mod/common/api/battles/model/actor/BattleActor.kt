// Stand-in for Cobblemon's battle actors, as plain data.
package com.cobblemon.mod.common.api.battles.model.actor

import com.cobblemon.mod.common.battles.pokemon.BattlePokemon
import java.util.UUID

enum class ActorType { PLAYER, WILD }

class BattleActor(val type: ActorType, val playerUUIDs: List<UUID>, val pokemonList: List<BattlePokemon>)
