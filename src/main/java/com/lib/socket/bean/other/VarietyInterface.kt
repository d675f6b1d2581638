package com.lib.socket.bean.other

/**
 * One tradable symbol as the socket library reads it.
 */
interface VarietyInterface {
    val name: String?
    val socketSymbolName: String
    val socketCommission: String?
    val socketContractUnit: String?
    val socketFixed: Int?
    val socketFormula: Int?
    val socketFormulaRatio: Double?
    val socketFormulaTick: String?
    val socketFormulaTickReverse: Int?
}
