package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.find.FoodGalleryUploadActivity;
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21: the venue gallery's "add" opens the upload screen, whose post goes to /gallery/add.json. */
@RunWith(RobolectricTestRunner.class)
public class UploadPhotosTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    @Test
    public void uploadScreenPostsToTheTabsCategory() throws Exception {
        backend.doc("/restaurant/restaurant/queryGalleryCategory", "{\"code\":1,\"resultList\":[{\"key\":2,\"value\":\"Food\"}]}")
                .doc("/gallery/add.json", "{\"code\":1}").start();
        Activity gallery = Robolectric.buildActivity(RestaurantGalleryMainActivity.class, new Intent().putExtra("resId", 5)).setup().get();
        backend.request("/restaurant/restaurant/queryGalleryCategory");
        gallery.findViewById(R.id.resPictureAddPicLl).performClick();
        Intent upload = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FoodGalleryUploadActivity.class.getName(), upload.getComponent().getClassName());
        FoodGalleryUploadActivity screen = Robolectric.buildActivity(FoodGalleryUploadActivity.class, upload).setup().get();
        screen.findViewById(R.id.gallery_upload_view_title).findViewById(R.id.titlebar_right_tv).performClick();
        {
            assertEquals("5", backend.request("/gallery/add.json").form.get("restaurantId"));
            assertEquals("2", backend.request("/gallery/add.json").form.get("galleryType"));
        }
        StandIn.await(screen::isFinishing);
        assertEquals(3581, shadowOf(screen).getResultCode());
    }
}
