/*
 * Gson type token for deserializing a nullable list of nullable place results.
 */
package com.quasarex.newkotlin.search.views

import com.google.gson.reflect.TypeToken
import com.quasarex.newkotlin.search.model.places.Result

internal class FootResultListToken : TypeToken<List<Result?>?>()
