package com.quasarex.newkotlin.home.model

/**
 * EventBus message that HomeActivity subscribes to for the banner position.
 */
class BannerPosition
