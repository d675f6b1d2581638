/*
 * Computes trade profit and account figures from open trades. It reads live quotes through
 * MyApplication.getSocketData and per-symbol settings through MyApplication.getSymbolListBean.
 * calculateProfit values a single trade, and calculateFloatingProfit and calculateEquity sum that
 * value over a list, adding swap and subtracting commission per trade. calculateEquity also adds
 * the parsed deposit, and formatChangePercent gives a quote's percent change against a previous
 * close.
 */
package com.dratevik.online.socket;

import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.socket.AllPositionSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.helper.CommonHelper;

import java.util.List;

public class CalculateHelper {


    /**
     * 计算整手的利润
     *
     * @return
     */
    public static double calculateProfit(AllPositionSocketBean.DataBean.TradeBean itemBean,VarietiesBean.SymbolListBean symbolListBean) {
        double contractUnit = Double.parseDouble(symbolListBean.getContractUnit());
        // 3.盈亏系数
        double profitRatio = 1.0;
        VarietiesSocketBean.DataBean dataBean = MyApplication.getSocketData(itemBean.getSymbol());

        // USDJPY divides by the live A price, and HSI divides by the USDHKD rate, keeping 1.0
        // while no common data has arrived. Every other symbol stays at 1.0.
        if (symbolListBean.getSymbolName().equals("USDJPY")) {
            profitRatio = 1.0 / dataBean.getA();
        } else if (symbolListBean.getSymbolName().equals("HSI")) {
            CommonBean commonBean = CommonHelper.getCommonBean();
            if (commonBean!=null){
                profitRatio = 1.0 / commonBean.getCommonData().getUSDHKD();
            }
        } else {
            profitRatio = 1.0;
        }
        // 4.浮动点
        double floatPoint = 0;
        // Type 0 is measured against the B price and every other type against the A price.
        if (itemBean.getType() == 0) {
            floatPoint = itemBean.getOpen_price() - dataBean.getB();
        } else {
            floatPoint = itemBean.getOpen_price() - dataBean.getA();
        }
        // Volume is divided by 100, so a volume of 100 counts as one contract unit. Example for
        // type 0: contractUnit 100000, volume 100, ratio 1, open 1.1000 and B 1.1050 give
        // floatPoint -0.005 and profit -500, which is negated to 500. For type 1, A 1.0950 gives
        // +500 directly, and any other type yields 0.
        double profit = contractUnit * itemBean.getVolume() / 100 * profitRatio * floatPoint;
        if (itemBean.getType() == 0) {
            profit = -profit;
        } else if (itemBean.getType() != 1) {
            profit = 0;
        }
        return profit;
    }

    /**
     * 计算浮动盈亏
     *
     * @param list
     * @return
     */
    public static double calculateFloatingProfit(List<AllPositionSocketBean.DataBean.TradeBean> list) {
        double floatingProfit = 0;
        for (int i = 0; i < list.size(); i++) {
            AllPositionSocketBean.DataBean.TradeBean itemBean = list.get(i);
            // 2.合约单位
            VarietiesBean.SymbolListBean symbolListBean = MyApplication.getSymbolListBean(list.get(i).getSymbol());
            // A trade whose symbol has no settings entry adds nothing to the sum.
            if (symbolListBean != null) {
                floatingProfit += (calculateProfit(itemBean, symbolListBean) + itemBean.getSwap())
                        - symbolListBean.getCommission() * itemBean.getVolume() / 100;
            }
        }
        return floatingProfit;
    }

    /**
     * 计算账户净值
     *
     * @param list
     * @return
     */
    public static double calculateEquity(List<AllPositionSocketBean.DataBean.TradeBean> list, String deposit) {
        double floatingProfit = 0;
        for (int i = 0; i < list.size(); i++) {
            AllPositionSocketBean.DataBean.TradeBean itemBean = list.get(i);
            VarietiesBean.SymbolListBean symbolListBean = MyApplication.getSymbolListBean(list.get(i).getSymbol());
            if (symbolListBean != null) {
                floatingProfit += (calculateProfit(itemBean, symbolListBean) + itemBean.getSwap())
                        - symbolListBean.getCommission() * itemBean.getVolume() / 100;
            }
        }
        // deposit is parsed as a double, so a non-numeric string throws NumberFormatException.
        return floatingProfit + Double.parseDouble(deposit);
    }

    public static String formatChangePercent(VarietiesSocketBean.DataBean dataBean, double prevclose) {
        // Example: B 105 against prevclose 100 gives 5.0 before formatting. A prevclose of 0 gives
        // an infinite or NaN double.
        return BigDecimalUtil.format((dataBean.getB() - prevclose) * 100 / prevclose, 3, 0);
    }
}
