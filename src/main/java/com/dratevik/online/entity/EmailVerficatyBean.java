/*
 * Adds no members and reuses ErrorBean's fields under its own type.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

public class EmailVerficatyBean extends ErrorBean {
}
