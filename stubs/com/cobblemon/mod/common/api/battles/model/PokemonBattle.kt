// Stand-in for Cobblemon's battle, as plain data: player actors against wild ones is PvW.
package com.cobblemon.mod.common.api.battles.model

import com.cobblemon.mod.common.api.battles.model.actor.*

class PokemonBattle(val actors: List<BattleActor>) {
	val isPvW get() = actors.any { it.type == ActorType.PLAYER } && actors.any { it.type == ActorType.WILD }
}
