package com.dratevik.online.entity;

/** The period a leaderboard covers. */
public enum RankingCate {
    DAY, WEEK, MONTH
}
