package com.cloud.step.walk

/** The red-packet flow listener as HomeFragment and RedPacketLoadingNewDialog name it; see [AdListener3]. */
typealias CommonRedPkgListener = AdListener3
