/*
 * Keeps the symbol catalogue, the subscription list and a concurrent map of per-symbol quotes, and
 * sends subscription requests through SocketSend. getQuotes fills the quote map from the keys of
 * varieties when the map is empty. After that, updateQuote and updateTick add or change entries,
 * and getQuote, getTick and getTickList read them. selectSymbol records the chosen symbol before
 * subscribing, and computeHash starts tick polling with the names from fetchSubscribeList.
 */
package com.lib.socket.data

import com.lib.socket.SocketSend
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.other.VarietyInterface
import com.lib.socket.ext.mapEntriesNotNull
import com.lib.socket.ext.mapNotNullSafe
import com.lib.socket.ext.orFalse
import com.lib.socket.util.RandomIdGenerator
import com.lib.socket.util.logErrorThrowable
import java.util.concurrent.ConcurrentHashMap

object VarietyConfig {
    @JvmStatic val instance get() = this
    var lastSymbol: String? = null
        private set
    var varieties: Map<String, VarietyInterface> = emptyMap()
    var subscribeList: List<VarietyInterface> = emptyList()

    private val quotes = ConcurrentHashMap<String, VarietyQuote>()

    fun getQuotes(): ConcurrentHashMap<String, VarietyQuote> {
        // Seeding happens only while the map is empty, and seeded entries have isInit false, so
        // getQuote hides them until updateQuote runs.
        if (quotes.isEmpty()) {
            varieties.forEach { (name, _) ->
                quotes[name] = VarietyQuote(name, 0.0, 0.0, 0.0, null, false)
            }
        }
        return quotes
    }

    // Up to four attempts; null when every attempt fails
    fun fetchSubscribeList(): List<String>? {
        // Returns on the first success; an exception is logged and the attempt is repeated.
        repeat(4) {
            try {
                val symbols = mutableListOf<String>()
                synchronized(subscribeList) {
                    symbols.addAll(
                        subscribeList.mapNotNullSafe(VarietyInterface::name)
                    )
                }
                return symbols
            } catch (e: Exception) {
                e.logErrorThrowable()
            }
        }
        return null
    }

    fun getTickList(symbols: List<String> = emptyList()): List<TickBean> {
        return mutableListOf<TickBean>().apply {
            // An empty list means every tick; otherwise ticks are kept by name, and quotes without
            // a tick are skipped.
            if (symbols.isEmpty()) {
                addAll(
                    getQuotes().mapEntriesNotNull {
                        it.value.tickBean
                    }
                )
            } else {
                getQuotes().mapEntriesNotNull {
                    it.value.tickBean
                }.forEach {
                    if (symbols.contains(it.name)) {
                        add(it)
                    }
                }
            }
        }
    }

    fun getQuote(symbol: String?): VarietyQuote? {
        val quote = symbol?.let { getQuotes()[it] }
        // Null when the symbol is null or absent, or when no updateQuote has run for it yet.
        return if (quote?.isInit.orFalse()) quote else null
    }

    fun getTick(symbol: String?): TickBean? =
        symbol?.let { getQuotes()[it]?.tickBean }

    fun updateQuote(symbol: String?, close: Double, min: Double, max: Double) {
        symbol ?: return
        // An existing entry is updated in place and keeps its tickBean; a new entry starts with no
        // tick.
        if (getQuotes()[symbol] != null) {
            getQuotes()[symbol]?.close = close
            getQuotes()[symbol]?.min = min
            getQuotes()[symbol]?.max = max
            getQuotes()[symbol]?.isInit = true
        } else {
            getQuotes()[symbol] = VarietyQuote(symbol, close, min, max, isInit = true)
        }
    }

    fun updateTick(symbol: String?, tick: TickBean?) {
        tick ?: return
        symbol ?: return
        if (getQuotes()[symbol] != null) {
            getQuotes()[symbol]?.tickBean = tick
        } else {
            // A tick-only entry gets isInit false, so getQuote returns null for it until
            // updateQuote runs.
            getQuotes()[symbol] = VarietyQuote(symbol, 0.0, 0.0, 0.0, tick, false)
        }
    }

    fun selectSymbol(symbol: String?): Int {
        lastSymbol = symbol
        // A null or empty symbol subscribes to every symbol instead of one.
        return if (symbol.isNullOrEmpty()) SocketSend.subscribeAllSymbols() else SocketSend.subscribeSymbol(symbol)
    }

    /**
     * A null symbol returns 400 and leaves lastSymbol unchanged; an empty string still goes
     * through selectSymbol.
     */
    fun selectSymbolSafe(symbol: String?): Int = symbol?.let { selectSymbol(it) } ?: 400

    @JvmOverloads
    fun computeHash(hash: String = RandomIdGenerator.generateId()): Int =
        SocketSend.startTickPolling(fetchSubscribeList(), hash)

}
