package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.find.FoodGalleryChoiceUploadActivity;
import com.quasarex.ui.activity.find.FoodGalleryUploadActivity;
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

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
        Screens.shown(screen.findViewById(R.id.gallery_upload_view_title).findViewById(R.id.titlebar_right_tv)).performClick();
        {
            assertEquals("5", backend.request("/gallery/add.json").form.get("restaurantId"));
            assertEquals("2", backend.request("/gallery/add.json").form.get("galleryType"));
        }
        StandIn.await(screen::isFinishing);
        assertEquals(3581, shadowOf(screen).getResultCode());
    }

    /** The venue's other upload screen shares the layout and shows its own title bar with Upload. */
    @Test
    public void choiceScreenPostsFromItsOwnTitleBar() throws Exception {
        backend.doc("/gallery/add.json", "{\"code\":1}").start();
        Activity screen = Robolectric.buildActivity(FoodGalleryChoiceUploadActivity.class, new Intent().putExtra("ResId", "5")).setup().get();
        assertEquals(false, screen.findViewById(R.id.gallery_upload_view_title).isShown());
        TextView upload = screen.findViewById(R.id.view_title).findViewById(R.id.titlebar_right_tv);
        assertEquals(screen.getString(R.string.MSGI0007), ((TextView) Screens.shown(upload)).getText().toString().trim());
        upload.performClick();
        assertEquals("5", backend.request("/gallery/add.json").form.get("restaurantId"));
    }

    /** Opens the upload screen for venue 5, picks a photo from the album and taps Upload. */
    private FoodGalleryUploadActivity pickAPhotoAndTapUpload() throws Exception {
        File photo = backend.newFile("dish.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        FoodGalleryUploadActivity screen = Robolectric.buildActivity(FoodGalleryUploadActivity.class,
                new Intent().putExtra("mResId", "5")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bottom_popup_second_ll).performClick();
        screen.onActivityResult(188, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        screen.findViewById(R.id.gallery_upload_view_title).findViewById(R.id.titlebar_right_tv).performClick();
        return screen;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo as a device does
    public void aPickedPhotoGoesToTheUploadFirst() throws Exception {
        backend.doc("/upload/get_uptoken.json", "{\"resultCode\":1,\"resultObject\":\"not-a-token\"}").start();
        pickAPhotoAndTapUpload();
        assertNotNull(backend.request("/upload/get_uptoken.json"));
        assertNull(backend.backend().last("/gallery/add.json"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefusedUploadTokenEndsTheWaitWithTheFailure() throws Exception {
        backend.doc("/upload/get_uptoken.json", "{\"resultCode\":0}").start();
        FoodGalleryUploadActivity screen = pickAPhotoAndTapUpload();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertTrue(StandIn.await(() -> screen.getString(R.string.MSGE0014).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(backend.backend().last("/gallery/add.json"));
    }
}
