package com.dratevik.online.entity

/** The device's public address as the network check reports it: the address, its region and provider. */
class IpStatusBean(
    var query: String? = null,
    var regionName: String? = null,
    var isp: String? = null
)
