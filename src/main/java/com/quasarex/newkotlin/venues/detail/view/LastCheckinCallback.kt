/*
 * Declares a callback with no overrides, inheriting HttpUtil.HttpCallbackAdapter unchanged.
 */
package com.quasarex.newkotlin.venues.detail.view

import core.util.HttpUtil

class LastCheckinCallback : HttpUtil.HttpCallbackAdapter()
