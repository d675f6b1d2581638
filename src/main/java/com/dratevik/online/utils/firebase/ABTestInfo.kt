package com.dratevik.online.utils.firebase

internal class ABTestInfo(
    key: String,
) : RemoteConfigInfo(key), ABTestInterface {

    override fun isInABTest(): Boolean {
        // Any non-empty value counts as in the test, even one that is neither a nor b.
        return !value.isNullOrEmpty()
    }

    /**
     * The match ignores case, so A and a both count.
     */
    override fun isGroupA(): Boolean {
        //based on A | B
        return value.equals("a", true)
    }

    override fun isGroupB(): Boolean {
        //based on A | B
        return value.equals("b", true)
    }
}
