package com.quasarex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * GlideAppModule is in effect: Glide loads URLs through ProgressManager's OkHttp client instead of
 * its own HTTP loader.
 */
@RunWith(RobolectricTestRunner.class)
public class GlideAppModuleTest {

    @Test
    public void urlsLoadThroughOkHttp() {
        List<ModelLoader<GlideUrl, ?>> loaders = Glide.get(RuntimeEnvironment.getApplication())
                .getRegistry().getModelLoaders(new GlideUrl("http://127.0.0.1/a.jpg"));
        boolean okHttp = false;
        boolean plainHttp = false;
        for (ModelLoader<GlideUrl, ?> loader : loaders) {
            okHttp |= loader instanceof OkHttpUrlLoader;
            plainHttp |= loader instanceof HttpGlideUrlLoader;
        }
        assertTrue(okHttp);
        assertFalse(plainHttp);
    }
}
