/*
 * Gson type token for a read-only List of place Result objects.
 */
package com.quasarex.newkotlin.search.views

import com.google.gson.reflect.TypeToken
import com.quasarex.newkotlin.search.model.places.Result

class SearchPlaceFootDataTypeToken:TypeToken<List<Result>>(){
}
