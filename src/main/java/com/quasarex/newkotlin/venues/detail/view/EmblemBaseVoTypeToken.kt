/*
 * Captures the generic type List<EmblemBaseVo> so Gson can deserialize the emblems array.
 */
package com.quasarex.newkotlin.venues.detail.view

import com.google.gson.reflect.TypeToken
import com.quasarex.core.bean.vo.EmblemBaseVo

class EmblemBaseVoTypeToken : TypeToken<List<EmblemBaseVo>>() {
}
