// Stand-in for Cobblemon's player look-up: the online player of that UUID in the one world, if any.
package com.cobblemon.mod.common.util

import net.minecraft.*
import java.util.UUID

fun UUID.getPlayer() = class_310.method_1551().field_1687?.method_18470(this) as class_3222?
