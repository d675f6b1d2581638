package com.dratevik.online.entity

import java.io.Serializable

/** One gift of the BDC points mall list (SimpleListEntity rows); the screen reads none of its fields. */
class ItemBDCGiftBean : Serializable
