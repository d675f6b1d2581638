/*
 * Holds one leaderboard answer as an ErrorBean wrapping a list of BoardBean entries. Each entry is
 * a plain set of getters and setters with no logic, and entries are returned in the order of the
 * list as set.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** A leaderboard: each entry's nickname, avatar, symbol, lots, profit and direction (cmd). */
public class RankingBean extends ErrorBean {
    private List<BoardBean> leaderboard;

    public List<BoardBean> getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(List<BoardBean> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public static class BoardBean {
        private String nick;
        private String avatar;
        private String symbol;
        /**
         * Lots are kept as text and returned unchanged, while profit is a primitive double.
         */
        private String volume;
        /**
         * Primitive double and int fields are 0.0 and 0 when never set, so an unset profit or cmd
         * cannot be told from a real zero.
         */
        private double profit;
        private int cmd;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public int getCmd() {
            return cmd;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }
    }
}
