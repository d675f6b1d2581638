package com.lib.socket.util;

import static org.junit.Assert.*;

import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.data.VarietyConfig;
import java.math.BigDecimal;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

/** The profit, rate, change and spread rules the position and quote screens rest on. */
public class TradeCalculatorTest {

    private static VarietiesBean.SymbolListBean symbol(String name, String unit, int formula, double ratio, String tick, int reverse) {
        VarietiesBean.SymbolListBean s = new VarietiesBean.SymbolListBean();
        s.setSymbolName(name);
        s.setContractUnit(unit);
        s.setDigits("5");
        s.setFormula(formula);
        s.setFormulaRatio(ratio);
        s.setFormulaTick(tick);
        s.setFormulaTickReverse(reverse);
        return s;
    }

    @Before
    public void catalogue() {
        VarietiesBean bean = new VarietiesBean();
        bean.setSymbolList(Arrays.asList(
                symbol("EURUSD", "100000", 0, 0, null, 1),
                symbol("QUARTER", "100", 1, 4.0, null, 0),
                symbol("TWICE", "100", 1, 2.0, null, 1),
                symbol("JPYX", "100", 2, 0, "USDJPY", 1),
                symbol("NOTICK", "100", 2, 0, "NONE", 0),
                symbol("ZERO", "100", 1, 0.0, null, 0)));
        VarietyConfig.INSTANCE.setVarieties(new VarietiesSocketBean(bean).getMap());
        VarietyConfig.INSTANCE.updateTick("USDJPY", new TickBean("USDJPY", 150.0, 149.9, 0L, 0));
    }

    private static void same(String expected, BigDecimal actual) {
        assertEquals(0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void profitBySideRoundedAwayFromZero() {
        TradeCalculator c = TradeCalculator.INSTANCE;
        // 0.1 lot (vol 10) of 100000 units, price up 0.0020: a buy gains 20, a sell loses 20
        assertEquals("20.00", c.calcProfit("EURUSD", 1.1000, 1.1020, 10, 0).toPlainString());
        assertEquals("-20.00", c.calcProfit("EURUSD", 1.1000, 1.1020, 10, 1).toPlainString());
        // 0.003 rounds up to a cent, away from zero on both sides
        assertEquals("0.01", c.calcProfit("EURUSD", 1.1, 1.100003, 1, 0).toPlainString());
        assertEquals("-0.01", c.calcProfit("EURUSD", 1.1, 1.100003, 1, 1).toPlainString());
        // the symbol's rate divides: 100 units, 1 lot, +2 at rate 2 gives 100
        assertEquals("100.00", c.calcProfit("TWICE", 10.0, 12.0, 100, 0).toPlainString());
        assertNull(c.calcProfit("EURUSD", 1.1, 1.2, 10, 2));
        assertNull(c.calcProfit("UNKNOWN", 1.1, 1.2, 10, 0));
        assertNull(c.calcProfit("EURUSD", 1.1, null, 10, 0));
        assertEquals(20.0, c.calcProfitByPoints("EURUSD", 0.002, 0.1), 1e-9);
    }

    @Test
    public void symbolRateByFormula() {
        same("0.25", TradeCalculator.getSymbolRate("QUARTER"));
        same("150", TradeCalculator.getSymbolRate("JPYX"));
        same("1", TradeCalculator.getSymbolRate("NOTICK"));
        same("1", TradeCalculator.getSymbolRate("UNKNOWN"));
        // a zero ratio must not be divided by
        same("1", TradeCalculator.getSymbolRate("ZERO"));
    }

    @Test
    public void changeAndSpread() {
        TradeCalculator c = TradeCalculator.INSTANCE;
        assertEquals(5.0, c.calcPercentChange(200.0, 210.0, 0), 1e-9);
        assertEquals(-5.0, c.calcPercentChange(200.0, 210.0, 1), 1e-9);
        assertNull(c.calcPercentChange(0.0, 210.0, 0));
        // points: |ask - bid| scaled by the symbol's digits (5), or 2 for a symbol not in the catalogue
        assertEquals("15", TradeCalculator.formatSpread(new TickBean("EURUSD", 1.23456, 1.23441, 0L, 0)));
        assertEquals("25", TradeCalculator.formatSpread(new TickBean("OTHER", 101.5, 101.25, 0L, 0)));
    }
}
