package com.dratevik.online.rules;

import static org.junit.Assert.*;

import com.dratevik.online.AppHost;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.ui.chart.helper.BusinessUtil;
import com.dratevik.online.utils.TradeHelper;
import com.lib.socket.bean.TickBean;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which side of the price a stop loss / take profit must sit on, for a buy (0) and a sell (1). */
@RunWith(RobolectricTestRunner.class)
public class SlTpRulesTest {

    private final TickBean tick = new TickBean("NOTLISTED", 10.0, 9.9, 0L, 0);
    private final VarietiesBean.SymbolListBean symbol = new VarietiesBean.SymbolListBean();
    private static final BigDecimal NONE = BigDecimal.ZERO;

    @Test
    public void limitsRejectTheWrongSide() {
        try (AppHost host = new AppHost()) { // the tips read the app's language settings
            limits();
        }
    }

    private void limits() {
        // buy: take profit not under its limit, stop loss not over its limit; 0 is unset
        assertTrue(TradeHelper.validateSltpValues(0, null, 1.2040, 1.2050, 0, 1.19, false));
        assertTrue(TradeHelper.validateSltpValues(0, null, 1.2060, 1.2050, 1.1950, 1.19, false));
        assertFalse(TradeHelper.validateSltpValues(0, null, 1.2060, 1.2050, 1.1850, 1.19, false));
        assertFalse(TradeHelper.validateSltpValues(0, null, 0, 1.2050, 0, 1.19, false));
        // sell mirrors it
        assertTrue(TradeHelper.validateSltpValues(1, null, 1.2060, 1.2050, 0, 1.21, false));
        assertTrue(TradeHelper.validateSltpValues(1, null, 1.2040, 1.2050, 1.2050, 1.21, false));
        assertFalse(TradeHelper.validateSltpValues(1, null, 1.2040, 1.2050, 1.2150, 1.21, false));
        assertFalse(TradeHelper.validateSltpValues(2, null, 1.0, 2.0, 3.0, 1.0, false));
        // the text form parses first; unparsable text counts as unset
        assertTrue(TradeHelper.validateSltpStrings(0, null, "1.2040", "1.2050", "", "1.19", false));
        assertFalse(TradeHelper.validateSltpStrings(0, null, "x", "1.2050", null, "1.19", false));
    }

    @Test
    @Config(application = android.app.Application.class)
    public void pricesFromAnAmount() {
        // offset 0.5 / 50 / 1 * rate 1 = 0.01, from the ask for a buy and the bid for a sell
        assertEquals(9.99, BusinessUtil.INSTANCE.computeStopLossPrice(0, 0.5, tick, NONE, 50, 1, symbol, 0), 1e-9);
        assertEquals(10.01, BusinessUtil.INSTANCE.computeTakeProfitPrice(0, 0.5, tick, NONE, 50, 1, symbol, 0), 1e-9);
        assertEquals(9.91, BusinessUtil.INSTANCE.computeStopLossPrice(1, 0.5, tick, NONE, 50, 1, symbol, 0), 1e-9);
        assertEquals(9.89, BusinessUtil.INSTANCE.computeTakeProfitPrice(1, 0.5, tick, NONE, 50, 1, symbol, 0), 1e-9);
        // a custom amount measures from the price entered, and needs one
        assertEquals(19.99, BusinessUtil.INSTANCE.computeStopLossPrice(0, 0.5, tick, new BigDecimal("20"), 50, 1, symbol, 1), 1e-9);
        assertEquals(0.0, BusinessUtil.INSTANCE.computeStopLossPrice(0, 0.5, tick, NONE, 50, 1, symbol, 1), 0);
        assertEquals(0.0, BusinessUtil.INSTANCE.computeTakeProfitPrice(0, 0.5, null, NONE, 50, 1, symbol, 0), 0);
        assertEquals(0.0, BusinessUtil.INSTANCE.computeTakeProfitPrice(0, 0.5, tick, NONE, 50, 0, symbol, 0), 0);
    }

    @Test
    @Config(application = android.app.Application.class)
    public void amountsFromAPrice() {
        BigDecimal one = BigDecimal.ONE;
        // a buy stopped at 9.95 loses ask - 9.95; a sell stopped at 9.95 loses 9.95 - bid
        assertEquals(5.0, BusinessUtil.stopLossProfit(0, new BigDecimal("9.95"), tick, one, 1, 100, symbol, 0), 1e-9);
        assertEquals(5.0, BusinessUtil.stopLossProfit(1, new BigDecimal("9.95"), tick, one, 1, 100, symbol, 0), 1e-9);
        assertEquals(10.0, BusinessUtil.takeProfitProfit(0, new BigDecimal("10.1"), tick, one, 1, 100, symbol, 0), 1e-9);
        assertEquals(-20.0, BusinessUtil.takeProfitProfit(1, new BigDecimal("10.1"), tick, one, 1, 100, symbol, 0), 1e-9);
        assertEquals(0.0, BusinessUtil.stopLossProfit(0, new BigDecimal("9.95"), tick, one, 1, 100, null, 0), 0);
    }
}
