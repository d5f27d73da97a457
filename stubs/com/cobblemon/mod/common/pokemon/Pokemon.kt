// Stand-in for Cobblemon's Pokémon, as plain data.
package com.cobblemon.mod.common.pokemon

class Pokemon(val level: Int)
