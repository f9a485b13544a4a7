/*
 * Sets up Glide for the whole app with a 200 MB disk cache in the internal cache folder "glide",
 * and with a memory cache and bitmap pool smaller than Glide's computed defaults. It also sends
 * GlideUrl loads through the OkHttp client that ProgressManager supplies. Glide calls applyOptions
 * while it builds its instance, and registerComponents afterwards to set up loaders.
 */
package com.quasarex

import android.content.Context

import cc.shinichi.library.glide.sunfusheng.progress.ProgressManager

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import core.util.LogUtil

import java.io.InputStream

class GlideAppModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        LogUtil.i("GlideAppModule")
        //设置缓存大小为200M
        builder.setDiskCache(
                InternalCacheDiskCacheFactory(
                        context,
                        "glide",
                        200 * 1024 * 1024
                )
        )
        // The calculator sizes both caches from device memory and screen; for example, a default
        // of 10,000,000 bytes gives a memory cache of 6,000,000, and a pool default of 10,000,000
        // gives 8,000,000.
        val memoryCalc = MemorySizeCalculator.Builder(context).build()
        val defaultMem = memoryCalc.memoryCacheSize
        val defaultPool = memoryCalc.bitmapPoolSize
        // Memory cache at 60% and bitmap pool at 80% of the calculated defaults
        builder.setMemoryCache(LruResourceCache((0.6 * defaultMem).toLong()))
        builder.setBitmapPool(LruBitmapPool((0.8 * defaultPool).toLong()))
    }

    /**
     * Returning false stops Glide from also reading GlideModule entries from the manifest, so only
     * this module's settings apply.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // replace drops the default GlideUrl-to-InputStream loaders, so every URL image load goes
        // through this OkHttp client and not only the loads a caller adds.
        registry.replace(
                GlideUrl::class.java, InputStream::class.java,
                OkHttpUrlLoader.Factory(ProgressManager.getOkHttpClient())
        )
    }

}
