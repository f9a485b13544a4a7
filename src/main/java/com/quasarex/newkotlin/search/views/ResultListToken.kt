/*
 * Gson type token for deserializing a mutable list of place results.
 */
package com.quasarex.newkotlin.search.views

import com.google.gson.reflect.TypeToken
import com.quasarex.newkotlin.search.model.places.Result

internal class ResultListToken : TypeToken<MutableList<Result>>()
