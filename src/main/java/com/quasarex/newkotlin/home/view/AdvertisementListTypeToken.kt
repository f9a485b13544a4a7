/*
 * Gives Gson the full generic type List<Advertisements>, so a JSON array can be parsed into that
 * list.
 */
package com.quasarex.newkotlin.home.view

import com.google.gson.reflect.TypeToken
import com.quasarex.core.model.Advertisements

class AdvertisementListTypeToken :TypeToken<List<Advertisements>>()
