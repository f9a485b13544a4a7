package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;
import com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J20: a venue's gallery from the stand-in, and the photo viewers: page, like, flag, delete, retag, edit. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private static final String PHOTOS = "["
            + "{\"galleryId\":11,\"galleryType\":2,\"galleryName\":\"Duck\",\"galleryUrl\":\"http://127.0.0.1:1/a.jpg\",\"likeVotes\":3,\"createDateStr\":\"2026-01-02\",\"createDiner\":{\"userName\":\"Bo\",\"dinerId\":9}},"
            + "{\"galleryId\":12,\"galleryType\":2,\"galleryName\":\"Soup\",\"galleryUrl\":\"http://127.0.0.1:1/b.jpg\",\"isModified\":1}]";

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    private FoodGalleryOfNewActivity viewer(int current) {
        Intent intent = new Intent().putExtra("FoodGalleryList", PHOTOS).putExtra("type", 2).putExtra("current", current);
        return Robolectric.buildActivity(FoodGalleryOfNewActivity.class, intent).setup().get();
    }

    @Test
    public void venueGalleryOpensTheViewerThatPagesLikesAndFlags() throws Exception {
        backend.doc("/restaurant/restaurant/queryGalleryCategory", "{\"code\":1,\"resultList\":[{\"key\":2,\"value\":\"Food\"},{\"key\":5,\"value\":\"Room\"}]}")
                .doc("/restaurant/gallery/list", "{\"code\":1,\"resultList\":" + PHOTOS + "}")
                .doc("/email/flag_picture.json", "{\"code\":1}")
                .start();
        Activity gallery = Robolectric.buildActivity(RestaurantGalleryMainActivity.class,
                new Intent().putExtra("resId", 5)).setup().get();
        assertEquals("5", backend.request("/restaurant/gallery/list").form.get("restaurantId"));
        Screens.shown(Screens.withText(gallery.getWindow().getDecorView(), "Room"));

        gallery.findViewById(R.id.select_interests_item_two_iv).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        FoodGalleryOfNewActivity screen = Robolectric.buildActivity(FoodGalleryOfNewActivity.class, opened).setup().get();
        assertEquals("Soup", Screens.shownText(screen, R.id.foodGalleryShowAddDishLl));

        ((GalleryViewPager) screen.findViewById(R.id.viewer)).setCurrentItem(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Duck", Screens.shownText(screen, R.id.foodGalleryShowAddDishLl));
        assertEquals("Bo", Screens.shownText(screen, R.id.like_name_tv));
        assertEquals("(3)", Screens.shownText(screen, R.id.like_num_tv));

        screen.findViewById(R.id.gallery_like_iv).performClick();
        assertEquals("11", backend.request("/thumbup/thumbup.json").form.get("fkId"));
        assertEquals("(4)", Screens.shownText(screen, R.id.like_num_tv));

        screen.findViewById(R.id.gallery_more_ll).performClick();
        Screens.popupItem(screen.getString(R.string.GalleryUrlActivity013));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("11", backend.request("/email/flag_picture.json").form.get("galleryId"));
        assertEquals(screen.getString(R.string.GalleryUrlActivity008), ShadowToast.getTextOfLatestToast());
    }

    /** At 360x640 dp a gallery row shows its three photos whole side by side, each name under its own photo. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryRowShowsThreePhotosSideBySideWithTheirNamesUnderThem() throws Exception {
        String photos = "[{\"galleryId\":11,\"galleryType\":2,\"galleryName\":\"Duck\",\"galleryUrl\":\"" + backend.picture("p/g1.png", 300, 200) + "\"},"
                + "{\"galleryId\":12,\"galleryType\":2,\"galleryName\":\"Soup\",\"galleryUrl\":\"" + backend.picture("p/g2.png", 200, 300) + "\"},"
                + "{\"galleryId\":13,\"galleryType\":2,\"galleryName\":\"Tea\",\"galleryUrl\":\"" + backend.picture("p/g3.png", 300, 300) + "\"}]";
        backend.doc("/restaurant/restaurant/queryGalleryCategory", "{\"code\":1,\"resultList\":[{\"key\":2,\"value\":\"Food\"}]}")
                .doc("/restaurant/gallery/list", "{\"code\":1,\"resultList\":" + photos + "}").start();
        Activity gallery = Robolectric.buildActivity(RestaurantGalleryMainActivity.class, new Intent().putExtra("resId", 5)).setup().get();
        StandIn.await(() -> Screens.withText(gallery.getWindow().getDecorView(), "Duck") != null);
        View row = (View) Screens.withText(gallery.getWindow().getDecorView(), "Duck").getParent().getParent();
        int[][] slots = {{R.id.select_interests_item_one_iv, R.id.select_interests_item_one_tv},
                {R.id.select_interests_item_two_iv, R.id.select_interests_item_two_tv}, {R.id.select_interests_item_three_iv, R.id.select_interests_item_three_tv}};
        String[] names = {"Duck", "Soup", "Tea"};
        int[] photoAt = new int[2], nameAt = new int[2], firstAt = new int[2];
        int lastRight = 0;
        row.findViewById(slots[0][0]).getLocationInWindow(firstAt);
        for (int i = 0; i < 3; i++) {
            View photo = row.findViewById(slots[i][0]);
            TextView name = row.findViewById(slots[i][1]);
            assertTrue(StandIn.await(() -> com.quasarex.shell.Screens.showsWhole(photo)));
            assertEquals(names[i], name.getText().toString());
            photo.getLocationInWindow(photoAt);
            name.getLocationInWindow(nameAt);
            assertEquals(firstAt[1], photoAt[1]);
            assertTrue(photoAt[0] >= lastRight && name.isShown() && nameAt[1] >= photoAt[1] + photo.getHeight());
            int middle = nameAt[0] + name.getWidth() / 2;
            assertTrue(middle > photoAt[0] && middle < photoAt[0] + photo.getWidth());
            lastRight = photoAt[0] + photo.getWidth();
        }
    }

    @Test
    public void ownPhotoIsDeletedOnTheServerThenFromThePager() throws Exception {
        backend.doc("/gallery/delete.json", "{\"code\":1}").start();
        FoodGalleryOfNewActivity screen = viewer(1);
        screen.findViewById(R.id.gallery_more_ll).performClick();
        Screens.popupItem(screen.getString(R.string.GalleryUrlActivity012));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        {
            assertEquals("12", backend.request("/gallery/delete.json").form.get("galleryId"));
            assertEquals("7", backend.request("/gallery/delete.json").form.get("userId"));
        }
        assertEquals(screen.getString(R.string.GalleryUrlActivity009), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((GalleryViewPager) screen.findViewById(R.id.viewer)).getAdapter().getCount());
    }

    @Test
    public void retagSendsTheStatusOfThePickedCategory() throws Exception {
        backend.start();
        FoodGalleryOfNewActivity screen = viewer(0);
        screen.findViewById(R.id.foodGallyDrinkly).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("4", backend.request("/gallery/updateGalleryType.json").form.get("galleryType"));
        assertEquals("11", backend.request("/gallery/updateGalleryType.json").form.get("galleryId"));
    }

    @Test
    public void editedNameAndPriceAreSavedWithoutTheCurrencySign() throws Exception {
        backend.doc("/restaurant/gallery/updateGallery", "{\"code\":1,\"resultObject\":{\"galleryName\":\"Noodles\",\"thePrice\":\"25\",\"editStatus\":1}}").start();
        FoodGalleryOfNewActivity screen = viewer(0);
        screen.findViewById(R.id.layoutOption).performClick();
        ((android.widget.EditText) screen.findViewById(R.id.foodGalleryDishNameEt)).setText("Noodles");
        ((android.widget.EditText) screen.findViewById(R.id.foodGalleryDishPriceEt)).setText("$25");
        screen.findViewById(R.id.foodGallerySave).performClick();
        {
            assertEquals("Noodles", backend.request("/restaurant/gallery/updateGallery").form.get("galleryName"));
            assertEquals("25", backend.request("/restaurant/gallery/updateGallery").form.get("price"));
            assertEquals("2", backend.request("/restaurant/gallery/updateGallery").form.get("galleryType"));
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.foodGalleryShowTopLl).getVisibility());
    }

    @Test
    public void aDecimalPriceIsSavedWhole() throws Exception {
        backend.doc("/restaurant/gallery/updateGallery", "{\"code\":1,\"resultObject\":{\"galleryName\":\"Duck\",\"thePrice\":\"12.5\",\"editStatus\":1}}").start();
        FoodGalleryOfNewActivity screen = viewer(0);
        screen.findViewById(R.id.layoutOption).performClick();
        ((android.widget.EditText) screen.findViewById(R.id.foodGalleryDishPriceEt)).setText("12.5");
        screen.findViewById(R.id.foodGallerySave).performClick();
        assertEquals("12.5", backend.request("/restaurant/gallery/updateGallery").form.get("price"));
    }

    @Test
    public void cancelledEditsLeaveThePhotoAsItWas() throws Exception {
        backend.start();
        FoodGalleryOfNewActivity screen = viewer(0);
        screen.findViewById(R.id.layoutOption).performClick();
        ((android.widget.EditText) screen.findViewById(R.id.foodGalleryDishNameEt)).setText("Noodles");
        screen.findViewById(R.id.foodGalleryCancel).performClick();
        assertEquals("Duck", Screens.shownText(screen, R.id.foodGalleryShowAddDishLl));
    }

    @Test
    public void afterDeletingACommentPhotoTheNextKeepsItsName() {
        Intent intent = new Intent().putExtra("FoodGalleryList", PHOTOS).putExtra("type", 1).putExtra("current", 0);
        FoodGalleryOfNewActivity screen = Robolectric.buildActivity(FoodGalleryOfNewActivity.class, intent).setup().get();
        screen.findViewById(R.id.foodGalleryDelete).performClick();
        screen.findViewById(R.id.foodGallerySave).performClick();
        String returned = shadowOf(screen).getResultIntent().getStringExtra("galleryList");
        assertTrue(returned, returned.contains("\"galleryName\":\"Soup\"") && !returned.contains("Duck"));
    }

    @Test
    public void viewerWithoutPhotosSaysSoAndShowsNothing() {
        FoodGalleryOfNewActivity screen = Robolectric.buildActivity(FoodGalleryOfNewActivity.class, new Intent()).setup().get();
        assertEquals(screen.getString(R.string.MSGE0016), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ((GalleryViewPager) screen.findViewById(R.id.viewer)).getAdapter());
    }

    @Test
    public void urlViewerDeletesAnOwnPhotoAndPagesPlainUrls() throws Exception {
        backend.doc("/gallery/delete.json", "{\"code\":1}").start();
        GalleryUrlActivity screen = Robolectric.buildActivity(GalleryUrlActivity.class, new Intent()
                .putExtra("imageUrls", "{\"galleryId\":21,\"isModified\":1,\"createMan\":\"Cy\"},{\"galleryId\":22}")
                .putExtra("current", 0)).setup().get();
        assertEquals("Cy", Screens.text(screen, R.id.like_name_tv));
        screen.findViewById(R.id.gallery_more_ll).performClick();
        Screens.popupItem(screen.getString(R.string.GalleryUrlActivity012));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("21", backend.request("/gallery/delete.json").form.get("galleryId"));

        GalleryUrlActivity plain = Robolectric.buildActivity(GalleryUrlActivity.class, new Intent()
                .putExtra("imageUrls", "http://127.0.0.1:1/a.jpg,http://127.0.0.1:1/b.jpg")).setup().get();
        assertEquals(2, ((GalleryViewPager) plain.findViewById(R.id.viewer)).getAdapter().getCount());
    }

    @Test
    public void aUrlPhotoWithoutLikesCountsItsFirstLike() throws Exception {
        backend.start();
        GalleryUrlActivity screen = Robolectric.buildActivity(GalleryUrlActivity.class, new Intent()
                .putExtra("imageUrls", "{\"galleryId\":21,\"createMan\":\"Cy\"}").putExtra("current", 0)).setup().get();
        screen.findViewById(R.id.gallery_like_iv).performClick();
        assertEquals("21", backend.request("/thumbup/thumbup.json").form.get("fkId"));
        assertEquals("(1)", Screens.shownText(screen, R.id.like_num_tv));
    }
}
