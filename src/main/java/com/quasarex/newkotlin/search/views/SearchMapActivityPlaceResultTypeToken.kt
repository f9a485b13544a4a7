/*
 * Fixes Gson's generic type for deserialising a mutable list of place results.
 */
package com.quasarex.newkotlin.search.views

import com.google.gson.reflect.TypeToken
import com.quasarex.newkotlin.search.model.places.Result

internal abstract class SearchPlaceResultTypeToken internal constructor(): TypeToken<MutableList<Result>>() {
}
