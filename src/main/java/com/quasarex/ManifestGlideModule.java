package com.quasarex;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

/**
 * Puts GlideAppModule into effect. Glide finds an AppGlideModule only through the class its
 * annotation processor generates, and that processor reads Java sources only; GlideAppModule is
 * Kotlin. Glide also reads the modules named in the manifest (meta-data with the value
 * "GlideModule"), and this is the one named there: it gives Glide GlideAppModule's options and
 * components.
 */
@SuppressWarnings("deprecation")
public class ManifestGlideModule implements GlideModule {

	private final GlideAppModule appModule = new GlideAppModule();

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		appModule.applyOptions(context, builder);
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
		appModule.registerComponents(context, glide, registry);
	}
}
