package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

/** The leaderboard resources; the screens read none of its fields. */
public class RankingResBean extends ErrorBean {
}
