package com.lib.framework.extra.value
