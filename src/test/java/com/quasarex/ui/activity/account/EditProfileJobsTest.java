package com.quasarex.ui.activity.account;

import static com.quasarex.ui.activity.account.ProfileJobsTest.next;
import static com.quasarex.ui.activity.account.ProfileJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.databinding.ActivityProfileEditBinding;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendStandIn;

/** J53 edit profile, and nationality through country and province. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobsTest {

    @Rule public StandIn backend = new StandIn();

    @Before
    public void signIn() throws Exception {
        SignedIn.user();
        backend.doc("/users/user/profile-full", "{\"code\":1,\"resultObject\":{\"userName\":\"Ada\",\"dinerId\":42,"
                + "\"email\":\"ada@example.org\",\"headImages\":[],\"ageVo\":{\"isEditable\":1,\"birthday\":\"1990-01-01\"},\"bonIdVo\":{\"bonAppId\":\"ada42\",\"isEditable\":1}}}");
        backend.doc("/users/property/all", "{\"code\":1,\"resultObject\":{}}");
    }

    /** My see-more page opens the editor with my profile; a new name is saved and the editor returns it. */
    @Test
    public void editAndSaveProfile() throws Exception {
        backend.doc("/users/user/update-profile", "{\"code\":1}");
        backend.start();
        Activity edit = editor();
        EditText name = binding(edit).profileEditNameTv;
        assertEquals("Ada", name.getText().toString());
        assertTrue(name.isShown());
        name.setText("Ada L.");
        edit.findViewById(R.id.profileEditSaveTv).performClick();
        assertEquals("Ada L.", backend.request("/users/user/update-profile").form.get("userName"));
        assertEquals("ada@example.org", backend.backend().last("/users/user/update-profile").form.get("email"));
        StandIn.await(edit::isFinishing);
        assertEquals(666, shadowOf(edit).getResultCode());
    }

    /** A birthday on the 31st moved to February is saved as the last day of February. */
    @Test
    public void birthdayMovedToAShorterMonthIsSavedAsADayOfThatMonth() throws Exception {
        backend.doc("/users/user/update-profile", "{\"code\":1}");
        backend.start();
        Activity edit = editor();
        binding(edit).txvAge.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txv_sure).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        spin(picker.findViewById(R.id.pickDay), 30);
        spin(picker.findViewById(R.id.pickMonth), 1);
        picker.findViewById(R.id.txvSure).performClick();
        edit.findViewById(R.id.profileEditSaveTv).performClick();
        assertEquals("1990-2-28", backend.request("/users/user/update-profile").form.get("birthday"));
    }

    /** An empty ID is not checked with the server. */
    @Test
    public void emptyIdIsNotChecked() throws Exception {
        backend.start();
        Activity edit = editor();
        ((TextView) edit.findViewById(R.id.profileEditIDTv)).setText("");
        edit.findViewById(R.id.profileEditIDTestTv).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ProfileSeeMore009), ShadowToast.getTextOfLatestToast());
        assertNull(backend.backend().last("/users/user/checkBonAppId.json"));
    }

    /** Interests locked, visited countries open: the countries row opens its choices, the interests row nothing. */
    @Test
    public void onlyTheLockedListIsLocked() throws Exception {
        backend.doc("/users/user/profile-full", "{\"code\":1,\"resultObject\":{\"userName\":\"Ada\",\"dinerId\":42,\"headImages\":[],"
                + "\"ageVo\":{\"isEditable\":1,\"birthday\":\"1990-01-01\"},\"bonIdVo\":{\"bonAppId\":\"ada42\",\"isEditable\":1},"
                + "\"interests\":{\"isEditable\":0,\"keyValueVoList\":[{\"key\":\"1\",\"value\":\"Wine\"}]},\"visitedCountries\":{\"isEditable\":1}}}");
        backend.doc("/users/property/all", "{\"code\":1,\"resultObject\":{\"interestsDataList\":{\"keyValueVoList\":[{\"key\":\"1\",\"value\":\"Wine\"}]},"
                + "\"visitedCountryList\":{\"keyValueVoList\":[{\"key\":\"FR\",\"value\":\"France\"}]}}}");
        backend.start();
        Activity edit = editor();
        StandIn.await(() -> binding(edit).llProfileEdit.isShown());
        binding(edit).profileInterestLl.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        binding(edit).profileCountryLl.performClick();
        assertEquals(ProfileMultilyPropertyActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A profile that comes without its ID block opens in the editor and saves. */
    @Test
    public void aProfileWithoutAnIdOpensAndSaves() throws Exception {
        backend.doc("/users/user/profile-full", "{\"code\":1,\"resultObject\":{\"userName\":\"Ada\",\"dinerId\":42,\"headImages\":[],"
                + "\"ageVo\":{\"isEditable\":1,\"birthday\":\"1990-01-01\"}}}");
        backend.doc("/users/user/update-profile", "{\"code\":1}");
        backend.start();
        Activity edit = editor();
        assertEquals("Ada", binding(edit).profileEditNameTv.getText().toString());
        edit.findViewById(R.id.profileEditSaveTv).performClick();
        assertEquals("Ada", backend.request("/users/user/update-profile").form.get("userName"));
    }

    /** An edited ID is saved as an edit: without the flag that says it is unchanged. */
    @Test
    public void anEditedIdIsSavedAsAnEdit() throws Exception {
        backend.doc("/users/user/update-profile", "{\"code\":1}");
        backend.start();
        Activity edit = editor();
        ((TextView) edit.findViewById(R.id.profileEditIDTv)).setText("ada43");
        edit.findViewById(R.id.profileEditSaveTv).performClick();
        BackendStandIn.Request saved = backend.request("/users/user/update-profile");
        assertEquals("ada43", saved.form.get("bonAppId"));
        assertNull(saved.form.get("bonIdEditAble"));
    }

    /** A profile without languages: the languages picked on the language screen are saved. */
    @Test
    public void languagesPickedForAProfileWithoutAnyAreSaved() throws Exception {
        backend.doc("/users/property/all", "{\"code\":1,\"resultObject\":{\"languageDataList\":{\"keyValueVoList\":["
                + "{\"key\":\"en\",\"value\":\"English\"},{\"key\":\"fr\",\"value\":\"French\"}]}}}");
        backend.doc("/users/user/update-profile", "{\"code\":1}");
        backend.start();
        Activity edit = editor();
        StandIn.await(() -> binding(edit).llProfileEdit.isShown());
        binding(edit).profileLangLl.performClick();
        Intent toLanguages = next();
        ProfileMultilyPropertyActivity languages = (ProfileMultilyPropertyActivity) open(toLanguages);
        RecyclerView chips = languages.findViewById(R.id.recycle_view);
        StandIn.await(() -> chips.getChildCount() == 2);
        chips.getChildAt(1).findViewById(R.id.filter_item).performClick();
        languages.onClickSureListener(null);
        shadowOf(edit).receiveResult(toLanguages, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        edit.findViewById(R.id.profileEditSaveTv).performClick();
        assertEquals("fr", backend.request("/users/user/update-profile").form.get("language"));
    }

    /** Nationality: a country with provinces leads to the province list; the choice is confirmed and sent. */
    @Test
    public void nationalityThroughCountryAndProvince() throws Exception {
        backend.doc("/users/property/nations", "{\"code\":1,\"body\":{\"keyValueVoList\":["
                + "{\"key\":\"CN\",\"value\":\"China\",\"childSize\":1},{\"key\":\"SH\",\"value\":\"Shanghai\",\"childSize\":0}]}}");
        backend.doc("/user/update-nation.json", "{\"resultCode\":1}");
        backend.start();
        Activity edit = editor();
        binding(edit).iconProfileAddNationLl.performClick();
        Activity badge = open(next());
        assertFalse(badge.findViewById(R.id.native_badge_get_ll).isShown());

        badge.findViewById(R.id.account_login_submit_btn).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.LoginStepTwo014), ShadowToast.getTextOfLatestToast());

        badge.findViewById(R.id.ll_choose_country).performClick();
        Intent toCountry = next();
        Activity country = open(toCountry);
        backend.request("/users/property/nations");
        click(country, 0);
        Intent toProvince = next();
        Activity province = open(toProvince);
        StandIn.await(() -> backend.backend().requests().stream().filter(r -> r.path.equals("/users/property/nations")).count() == 2);
        assertEquals("CN", backend.backend().last("/users/property/nations").form.get("pid"));
        click(province, 1);
        shadowOf(country).receiveResult(toProvince, shadowOf(province).getResultCode(), shadowOf(province).getResultIntent());
        shadowOf(badge).receiveResult(toCountry, shadowOf(country).getResultCode(), shadowOf(country).getResultIntent());
        assertEquals("Shanghai, China", ((TextView) badge.findViewById(R.id.tv_nation)).getText().toString());

        badge.findViewById(R.id.account_login_submit_btn).performClick();
        badge.findViewById(R.id.native_badge_confirm_confirm_tv).performClick();
        assertEquals("SH", backend.request("/user/update-nation.json").form.get("nation"));
        // once the server took it, the badge panel hands the nation back to the editor
        View get = badge.findViewById(R.id.native_badge_get_ll);
        StandIn.await(get::isShown);
        assertTrue(get.isShown());
        get.performClick();
        assertTrue(badge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(badge).getResultCode());
        assertEquals("Shanghai, China", shadowOf(badge).getResultIntent().getStringExtra("nation"));
    }

    /** The editor as my see-more page opens it. */
    private Activity editor() throws Exception {
        Activity more = Robolectric.buildActivity(ProfileSeeMoreActivity.class, new Intent()
                .putExtra("profileId", SignedIn.USER_ID).putExtra("isMine", true)).setup().get();
        backend.request("/users/user/profile-full");
        assertFalse(more.findViewById(R.id.flagOther).isShown()); // no reporting oneself
        assertTrue(Screens.seen(more.findViewById(R.id.seeMoreEdit)));
        more.findViewById(R.id.seeMoreEdit).performClick();
        Activity edit = open(next());
        backend.request("/users/property/all");
        return edit;
    }

    private static ActivityProfileEditBinding binding(Activity edit) {
        return ReflectionHelpers.getField(edit, "mBinding");
    }

    /** Turns a picker to the given index as a swipe does, telling its listener. */
    private static void spin(NumberPicker picker, int index) {
        int old = picker.getValue();
        picker.setValue(index);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, index);
    }

    private static void click(Activity list, int position) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rl_country);
        StandIn.await(() -> rows.getChildCount() > position);
        rows.getChildAt(position).performClick();
    }
}
