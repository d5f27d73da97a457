/*
 * Balance accessors; GUI code casts the client player to this type to read the player's balance.
 */
package fr.lorravex.cobbledollars.common.client

interface ICobbleDollarsData {
    fun setCobbleDollars(amount: Int)

    fun getCobbleDollars(): Int

    fun earnCobbleDollars(amount: Int)

    fun spendCobbleDollars(amount: Int)
}
