/*
 * Value reported during a drag, with a flag for whether it is enabled.
 */
package com.github.jalvitra.klinechart.entity;

public interface IMoveEntity {
    double getValue();

    boolean isEnable();

}
