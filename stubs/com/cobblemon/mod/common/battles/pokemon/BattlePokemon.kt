// Stand-in for Cobblemon's Pokémon in battle, as plain data.
package com.cobblemon.mod.common.battles.pokemon

import com.cobblemon.mod.common.pokemon.Pokemon

class BattlePokemon(val effectedPokemon: Pokemon)
