package com.dratevik.online.utils.extra
