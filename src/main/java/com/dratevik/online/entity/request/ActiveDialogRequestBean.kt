package com.dratevik.online.entity.request

/** Body of the activity pop-up lookup: the place it is shown (type). */
class ActiveDialogRequestBean {
    var type: Int? = null
}
