/*
 * Gson type token that captures MutableList<Result> so generic place results can be deserialized.
 */
package com.quasarex.newkotlin.search.views

import com.google.gson.reflect.TypeToken
import com.quasarex.newkotlin.search.model.places.Result

class SearchPlaceDataTypeToken : TypeToken<MutableList<Result>>(){
}
