/*
 * Eight plain constants with no fields, so each has only a name and an ordinal, from SymbolChart
 * at 0 to TextLink at 7.
 */
package com.lib.turms.result

enum class StartType() {
    SymbolChart, TradeShare, Gallery, Recharge, Activity, Strategy, Packages, TextLink
}
