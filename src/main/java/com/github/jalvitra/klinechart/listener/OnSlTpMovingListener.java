/*
 * Callbacks fired while stop-loss or take-profit is dragged; each gets the position, a height and
 * a code, and returns an IMoveEntity.
 */
package com.github.jalvitra.klinechart.listener;

import com.github.jalvitra.klinechart.entity.IMoveEntity;
import com.github.jalvitra.klinechart.entity.IPosition;

public interface OnSlTpMovingListener {

    IMoveEntity onSlMoving(IPosition selectPosition,float slHeight,int code);

    IMoveEntity onTpMoving(IPosition selectedPosition,float tpHeight,int code);
}
