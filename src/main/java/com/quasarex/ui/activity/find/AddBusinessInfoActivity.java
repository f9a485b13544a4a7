/*
 * Runs a screen where the user fills in a business's details, such as names, cuisines, area, map
 * location, price range, status, delivery and opening hours, plus an optional photo, and submits
 * them to a venue-update endpoint. Cuisine, area and map choices open other activities with fixed
 * request codes, and onActivityResult writes each answer back into the bound views. Each picked
 * item's server value is kept as that view's tag. On submit, loadData reads the texts, tags and
 * coordinates back out of the views, while uploadImage sends the chosen photo separately. The
 * isLocation flag records which flow, location or camera, asked for permissions, so
 * superPermission can resume it.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.databinding.ActivityAddNewBusinessBinding;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.newkotlin.spdata.SPMenuFilterManager;
import com.quasarex.ui.activity.PermissionClickListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.soundcloud.android.crop.Crop;
import com.lidroid.xutils.http.ResponseInfo;

import core.util.BonRPsAdapter;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.PermissionUtils;
import core.util.ScreenUtil;
import core.util.UriUtil;
import core.util.WindowsUtil;
import core.util.location.LocationUtil;
import core.util.location.MapSearchUtil;
import core.util.permission.PermissionActivity;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Also acts as the click listener for every tappable view and as the permission callback, so
 * superPermission resumes whichever flow asked for the grant.
 */
public class AddBusinessInfoActivity extends PublicActivity implements View.OnClickListener, PermissionActivity.CheckPermListener {

    //添加商家信息
    private int pickPrivceScrollLocationY;

    /**
     * Screen Y of the status picker's top edge, refreshed the same way as the price picker's value
     * above.
     */
    private int pickStatusScrollLocationY;

    /**
     * Binding for the whole layout; every view access in this class goes through it, so it must be
     * set in onCreate before any other method runs.
     */
    ActivityAddNewBusinessBinding mBusinessBinding;

    /**
     * Source of the cached filter, cuisine and area JSON that getFilterArray, getCuisineArray and
     * getAreaArray parse with Gson.
     */
    SPMenuFilterManager filterStroageManager = new SPMenuFilterManager();


    /**
     * Holds price labels under the keys "CN" and "EN", filled by initPriceRangeData and read by
     * initPick to pick the list for the current language.
     */
    Map<String, String[]> mPriceRangeMap = new HashMap<>();

    /**
     * 判断当前是否上传地址信息,true:是 ,false:否
     */
    private boolean isLocation;

    /**
     * 商户Id
     */
    private String ResId;

    /**
     * 是否点击了提交信息，点击提交后不能在点击
     */
    private boolean isSubmit = false;

    /**
     * 纬度
     */
    private double mLat;

    /**
     * 经度
     */
    private double mLon;

    /**
     * 选择拍照或相册的窗口
     */
    private SelectPicPopupWindow mSelectPicMenuWindow;

    /**
     * 拍照或选图得到的图片路径
     */
    private String mPath;

    /**
     * 拍照时的临时文件路径
     */
    private String mCameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initPriceRangeData must run before initPick, because initPick reads the price arrays
        // from mPriceRangeMap.
        super.onCreate(savedInstanceState);
        mBusinessBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_business);
        WindowsUtil.setTransTitleBarMargin(mBusinessBinding.transTopView);
        StatusBarLightMode(this);
        initViewListener();
        initPriceRangeData();
        initPick();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The scroll listener API needs API 23, so on older devices the stored picker
            // positions stay 0 and the show-picker runnables never scroll.
            mBusinessBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // getLocationOnScreen fills index 1 with the view's Y on screen; that value is
                    // what the show-picker runnables compare against the screen height.
                    int[] pickLocation = new int[2];
                    mBusinessBinding.pickPriceRange.getLocationOnScreen(pickLocation);
                    pickPrivceScrollLocationY = pickLocation[1];

                    int[] pickStatusLocaltion = new int[2];
                    mBusinessBinding.pickBusinessStatus.getLocationOnScreen(pickStatusLocaltion);
                    pickStatusScrollLocationY = pickStatusLocaltion[1];
                }
            });
        }


        // When extras are present, the screen edits an existing venue: ResId is later sent as
        // fkVenueId, and the passed name fills the name field for the current language.
        Bundle intentInfo = getIntent().getExtras();
        if (intentInfo != null) {
            ResId = intentInfo.getString("ResId");

            if (PublicApplication.getInstance().getIsCnLanguage()) {
                mBusinessBinding.edtBusinessCnName.setText(intentInfo.getString("ResName"));
            } else {
                mBusinessBinding.edtBusinessEnName.setText(intentInfo.getString("ResName"));
            }
            mBusinessBinding.bangdanTopTitleTv.setText(R.string.AddBussinessActivity22);
        }
        // The optional section starts collapsed; the layout_option_info click toggles it.
        mBusinessBinding.layoutOptionInfoContain.setVisibility(View.GONE);
    }


    /**
     * Serializes the given sections to JSON and hands them to CuisineActivity with a boolean flag;
     * the choice comes back in onActivityResult under the same request code, 100, 101 or 102.
     */
    private void startIntentCusine(int requestCode, List<MenuSectionEntity> menuSection) {
        Intent intent = new Intent(mContext, CuisineActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("是否使用外界传入数据作为list数据源", true);
        intent.putExtra("传入参数的key", GsonUtil.getGson().toJson(menuSection));
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 初始化滑动选择器的数据
     */
    private void initPick() {

        // Labels follow the app language, so the price text later posted as priceRange is the CN
        // or EN label, not an index.
        String[] mRangeDatas = null;
        if (PublicApplication.getInstance().getIsCnLanguage()) {
            mRangeDatas = mPriceRangeMap.get("CN");
        } else {
            mRangeDatas = mPriceRangeMap.get("EN");
        }
        mBusinessBinding.pickPriceRange.setDisplayedValues(mRangeDatas);
        mBusinessBinding.pickPriceRange.setMinValue(0);
        // Indexes run from 0 to length - 1; with 5 labels the picker spans 0..4 and starts at 5 /
        // 2 = 2, the middle entry.
        mBusinessBinding.pickPriceRange.setMaxValue(mRangeDatas.length - 1);
        String[] finalMRangeDatas = mRangeDatas;
        // The array is copied into an effectively final local because the lambda can only capture
        // such variables.
        mBusinessBinding.pickPriceRange.setOnValueChangedListener((picker, oldVal, newVal) -> mBusinessBinding.txvPriceRange.setText(finalMRangeDatas[newVal]));
        // setValue does not fire the change listener, so txvPriceRange keeps its layout text until
        // the user actually turns the picker.
        mBusinessBinding.pickPriceRange.setValue(mRangeDatas.length / 2);
        // Blocking descendant focus keeps the picker's inner edit field from taking focus and
        // opening the soft keyboard.
        mBusinessBinding.pickPriceRange.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        //商户状态
        String[] mStatus = getBusinessStatu();
        mBusinessBinding.pickBusinessStatus.setDisplayedValues(mStatus);
        mBusinessBinding.pickBusinessStatus.setMinValue(0);
        mBusinessBinding.pickBusinessStatus.setMaxValue(mStatus.length - 1);
        // Besides the label, the listener stores the numeric status from Business.StatueValue as
        // the tag, which loadData posts as venueStatus; choosing Has relocated stores 8.
        mBusinessBinding.pickBusinessStatus.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mBusinessBinding.txvBusinessStatus.setText(mStatus[newVal]);
            mBusinessBinding.txvBusinessStatus.setTag(Business.StatueValue(mStatus[newVal]));
        });
        // As with the price picker, setting the start value leaves the tag null, so an untouched
        // status is sent as "0".
        mBusinessBinding.pickBusinessStatus.setValue(mStatus.length / 2);
        mBusinessBinding.pickBusinessStatus.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Returns the status labels for the current language; the two arrays line up index for index,
     * so StatueValue maps either one to the same code.
     */
    private String[] getBusinessStatu() {
        if (PublicApplication.getInstance().getIsCnLanguage()) {
            return Business.BUSINESS_STATUE_CN;
        }
        return Business.BUSINESS_STATUE_EN;
    }

    /**
     * Routes every tappable view to onClick, and swaps each toggle's indicator image whenever its
     * checked state changes.
     */
    private void initViewListener() {
        mBusinessBinding.bangdanTopBackIv.setOnClickListener(this);
        mBusinessBinding.txvFirstCuisines.setOnClickListener(this);
        mBusinessBinding.txvSecondCuisine.setOnClickListener(this);
        mBusinessBinding.layoutPinLocation.setOnClickListener(this);
        mBusinessBinding.txvUploadPhoto.setOnClickListener(this);
        mBusinessBinding.txvPriceRange.setOnClickListener(this);
        mBusinessBinding.txvArea.setOnClickListener(this);
        mBusinessBinding.layoutOptionInfo.setOnClickListener(this);
        mBusinessBinding.txvBusinessStatus.setOnClickListener(this);
        mBusinessBinding.txvSubmit.setOnClickListener(this);


//选择按钮监听
        mBusinessBinding.rbIsdelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBusinessBinding.imgDelivery.setImageResource(R.drawable.circle);
                } else {
                    mBusinessBinding.imgDelivery.setImageResource(R.drawable.icon_circle_yellow);
                }
            }
        });

        // Same pattern as the delivery toggle; loadData reads this state as wholeDayOpenStatus.
        mBusinessBinding.rbIsAlldayOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBusinessBinding.imgOpenTime.setImageResource(R.drawable.circle);
                } else {
                    mBusinessBinding.imgOpenTime.setImageResource(R.drawable.icon_circle_yellow);
                }
            }
        });
    }


    /**
     * The system back key and the title bar's back icon both go through the same confirm dialog,
     * so the form is never left without asking.
     */
    @Override
    public void onBackPressed() {
        backConfirm();
    }

    private void backConfirm() {
        // Only the positive button finishes the activity; the negative callback does nothing,
        // which keeps the user on the form with its input intact.
        DialogUtils.twoBtnDialog(mContext, null, getString(R.string.MSGI0036), getString(R.string.MSGI0001), getString(R.string.MSGI0002), new DialogUtils.TwoBtnDialogCallback() {
            @Override
            public void positiveClick(TextView btn, int which, String confirmText) {
                finish();
            }

            @Override
            public void negativeClick(TextView btn) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bangdanTopBackIv:
                backConfirm();
                break;

            case R.id.txv_first_cuisines:
                // Request codes 100 and 101 tell onActivityResult whether the returned cuisine
                // fills the first or the second cuisine field.
                startIntentCusine(100, getCuisineArray().getMenuSection());
                break;

            case R.id.txv_second_cuisine:
                startIntentCusine(101, getCuisineArray().getMenuSection());
                break;

            case R.id.layout_pin_location:
                //修改地址
                isLocation = true;
                boolean isPermissionLocation = PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                boolean isPermissionWriteExternal = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean isOpenGPS = LocationUtil.checkIfOpenGPS(this);
                // The map opens only when both storage and coarse location are granted and GPS is
                // on; it gets the current coordinates and address so it can start there.
                if (isPermissionWriteExternal && isPermissionLocation) {
                    if (isOpenGPS) {
                        Bundle bundle = new Bundle();
                        String address = mBusinessBinding.txvShowAddress.getText().toString();
                        bundle.putDouble("lat", mLat);
                        bundle.putDouble("lon", mLon);
                        bundle.putString("address", address);
                        MapSearchUtil.jumpToMapLocateActivity(this, 103, bundle);
                    } else {
                        // In this dialog the negative callback opens the GPS settings and the
                        // positive one does nothing.
                        DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002), getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {
                            @Override
                            public void positiveClick(TextView btn, int which, String confirmText) {

                            }

                            @Override
                            public void negativeClick(TextView btn) {
                                LocationUtil.openGpsSetting(mContext);
                            }
                        });
                    }
                } else {
                    // On grant, the permission helper calls back superPermission, which reads
                    // isLocation to resume the map flow.
                    checkPermission(this, this, R.string.RequestPermission001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION});
                }
                break;
            case R.id.txv_upload_photo:
                // The popup is built once on first use and reused after that.
                if (mSelectPicMenuWindow == null) {
                    mSelectPicMenuWindow = new SelectPicPopupWindow(this, itemsOnClick, R.drawable.detail_camera_icon, R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007);
                }
                mSelectPicMenuWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Dims the background while the popup is open.
                setBgDarken(mSelectPicMenuWindow);
                break;

            case R.id.txv_price_range:
                if (mBusinessBinding.pickPriceRange.getVisibility() == View.VISIBLE) {
                    mBusinessBinding.pickPriceRange.setVisibility(View.GONE);
                    Drawable nav_up = ContextCompat.getDrawable(this, R.drawable.black_arrow_down);
                    mBusinessBinding.txvPriceRange.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                } else {
                    mBusinessBinding.pickPriceRange.setVisibility(View.VISIBLE);
                    Drawable nav_up = ContextCompat.getDrawable(this, R.drawable.black_arrow_up);
                    mBusinessBinding.txvPriceRange.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                    // Posted so that it runs after the picker has been laid out and getHeight
                    // returns its real size.
                    mBusinessBinding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            int screenHeight = ScreenUtil.getScreenHeight(AddBusinessInfoActivity.this);
                            // If the space from the picker's top to the screen bottom is smaller
                            // than the picker, it scrolls to the picker's bottom; with a 1920
                            // screen, Y 1700 and height 400, 220 < 400, so it scrolls.
                            if (screenHeight - pickPrivceScrollLocationY < mBusinessBinding.pickPriceRange.getHeight()) {
                                mBusinessBinding.scrollView.scrollTo(0, mBusinessBinding.pickPriceRange.getBottom());
                            }
                        }
                    });

                }
                break;
            case R.id.txv_area:
                // Only the first section keyed "area" is passed on, so the chooser shows districts
                // alone; if none matches, an empty list is sent.
                SearchFilterBean mAreaData = getAreaArray();
                List<MenuSectionEntity> menuSectionEntities = new ArrayList<>();
                for (MenuSectionEntity areaData : mAreaData.getMenuSection()) {
                    if ("area".equals(areaData.getSectionKey())) {
                        menuSectionEntities.add(areaData);
                        break;
                    }
                }
                startIntentCusine(102, menuSectionEntities);
                break;
            case R.id.txv_business_status:
                if (mBusinessBinding.pickBusinessStatus.getVisibility() == View.VISIBLE) {
                    mBusinessBinding.pickBusinessStatus.setVisibility(View.GONE);
                    Drawable nav_up = ContextCompat.getDrawable(this, R.drawable.black_arrow_down);
                    mBusinessBinding.txvBusinessStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                } else {
                    mBusinessBinding.pickBusinessStatus.setVisibility(View.VISIBLE);
                    Drawable nav_up = ContextCompat.getDrawable(this, R.drawable.black_arrow_up);
                    mBusinessBinding.txvBusinessStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                    // Same deferred check as the price picker, using the status picker's stored Y.
                    mBusinessBinding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            int screenHeight = ScreenUtil.getScreenHeight(AddBusinessInfoActivity.this);
                            if (screenHeight - pickStatusScrollLocationY < mBusinessBinding.pickBusinessStatus.getHeight()) {
                                mBusinessBinding.scrollView.scrollTo(0, mBusinessBinding.pickBusinessStatus.getBottom());
                            }
                        }
                    });
                }
                break;
            case R.id.layout_option_info:
                if (mBusinessBinding.layoutOptionInfoContain.getVisibility() == View.GONE) {
                    mBusinessBinding.layoutOptionInfoContain.setVisibility(View.VISIBLE);
                    mBusinessBinding.imgOption.setImageResource(R.drawable.arrow_mini_yellow_up);
                } else {
                    mBusinessBinding.layoutOptionInfoContain.setVisibility(View.GONE);
                    mBusinessBinding.imgOption.setImageResource(R.drawable.arrow_mini_yellow_down);
                }
                break;
            case R.id.txv_submit:
                // The flag blocks double submits; only loadData's failure callback clears it, and
                // success finishes the activity.
                if (isSubmit) return;
                isSubmit = true;
                DialogUtils.showProgressDialog(this);
                // The form post and the photo upload start one after the other without waiting for
                // each other; the upload result is not added to the posted form.
                loadData();
                uploadImage();
                break;


            default:
                break;
        }
    }

    /**
     * 为弹出窗口实现监听类.
     */
    private PermissionClickListener itemsOnClick = new PermissionClickListener() {

        @Override
        public void superPermission() {
            // Re-runs the camera check once permissions are granted from the popup's own request.
            mainCheckCamera();
        }

        @Override
        public void onClick(View v) {
            // 隐藏弹出窗口
            mSelectPicMenuWindow.dismiss();
            switch (v.getId()) {
                case R.id.bottom_popup_first_ll:
                    // Cleared so that a later superPermission call resumes the camera and not the
                    // map.
                    isLocation = false;
                    mainCheckCamera();
                    break;
                case R.id.bottom_popup_second_ll:
                    Crop.pickImage(AddBusinessInfoActivity.this);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 判断相机权限
     */
    private void mainCheckCamera() {
        // The camera needs CAMERA and WRITE_EXTERNAL_STORAGE, because the photo is written to a
        // file on external storage.
        boolean cameraPermission = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
        boolean storagePermission = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraPermission && storagePermission) {
            meetCameraPermission();
        } else {
            checkPermission(this, this, R.string.RequestPermission001, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * The temp path is saved before the camera starts, because the 10007 result reads it. The millisecond
     * timestamp gives each capture its own file name.
     */
    private void meetCameraPermission() {
        // The directory has to exist before the camera app can write the photo into it.
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        File file = new File(FileUtils.SD_PIC_PATH, "CameraTemp" + System.currentTimeMillis() + ".jpg");
        mCameraPath = file.getPath();
        /*
         * 在Android7.0中，直接使用Uri.fromFile(new File(filepath))
         * 这种方式访问共享文件的Uri可能会触发FileUriExposedException。
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(file.getAbsolutePath());
        } else {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, 10007);
        }
    }

    /**
     * Inserts a MediaStore row whose DATA column is the target path, and passes the returned
     * content URI to the camera; any exception is only printed and the camera never starts.
     */
    private void doTakePhotoIn7(String path) {
        Uri uri = null;
        try {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
            values.put(MediaStore.Images.ImageColumns.DATA, path);
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            takePhoto(10007, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The grant flags let the camera app read and write the content URI; when uri is null, the
     * camera starts with no output location set.
     */
    public void takePhoto(int requestCode, Uri uri) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (uri != null) {
            // 指定照片的存储路径
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            takeIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(takeIntent, requestCode);
    }

    /**
     * Called after permissions are granted; isLocation decides whether the map flow or the camera
     * flow resumes, repeating the same GPS check and dialog as the location click.
     */
    @Override
    public void superPermission() {
        if (isLocation) {
            boolean setting = LocationUtil.checkIfOpenGPS(this);
            if (setting) {
                Bundle bundle = new Bundle();
                String address = mBusinessBinding.txvShowAddress.getText().toString();
                bundle.putDouble("lat", mLat);
                bundle.putDouble("lon", mLon);
                bundle.putString("address", address);
                MapSearchUtil.jumpToMapLocateActivity(this, 103, bundle);
            } else {
                DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002), getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {
                    @Override
                    public void positiveClick(TextView btn, int which, String confirmText) {
                    }

                    @Override
                    public void negativeClick(TextView btn) {
                        LocationUtil.openGpsSetting(mContext);
                    }
                });
            }
        } else {
            mainCheckCamera();
        }
    }


    /**
     * 上传图片
     */
    private void uploadImage() {
        // With no photo chosen, nothing is uploaded and the form post from loadData runs on its
        // own.
        if (StringUtil.isEmpty(mPath)) {
            return;
        }
        // Gallery picks are stored as content URIs, so they are first turned into a file path by
        // UriUtil; camera and 104 paths are used as they are.
        if (mPath.startsWith("content")) {
            mPath = UriUtil.getPath(PublicApplication.getInstance(), Uri.parse(mPath));
        }
        // The success callback only defers to the adapter's own handling; the failure path shows
        // an error toast and closes the progress dialog opened on submit.
        ImageUtil.getInstance().uploadImage(mContext, mPath, new QiniuUploadPicCallbackAdapter() {

            @Override
            public void uploadPicSuccessCallback(String returnUrl) {
                super.uploadPicSuccessCallback(returnUrl);
            }

            public void uploadPicFailCallback(Context context, String key, ResponseInfo info, JSONObject response) {
                showToast(R.string.MSGE0014);
                DialogUtils.dismissProgressDialog();
            }
        }, "1", null);
    }

    /**
     * Collects every field into a form body and posts it; each tag-based value passes through
     * String.valueOf, so an unpicked cuisine or area is sent as the text "null".
     */
    private void loadData() {
        BonRPsAdapter adapter = new BonRPsAdapter();
        try {
            adapter.addBodyParameter("venueEnName", mBusinessBinding.edtBusinessEnName.getText().toString());
            adapter.addBodyParameter("venueLocalName", mBusinessBinding.edtBusinessCnName.getText().toString());
            adapter.addBodyParameter("deliveryStatus", mBusinessBinding.rbIsdelivery.isChecked() ? "1" : "0");

            adapter.addBodyParameter("district", String.valueOf(mBusinessBinding.txvArea.getTag()));
            adapter.addBodyParameter("address", mBusinessBinding.txvShowAddress.getText().toString());
            // Coordinates come from the map result and stay 0.0 until a location is chosen.
            adapter.addBodyParameter("lat", String.valueOf(mLat));
            adapter.addBodyParameter("lng", String.valueOf(mLon));
            adapter.addBodyParameter("cuisine1", String.valueOf(mBusinessBinding.txvFirstCuisines.getTag()));
            adapter.addBodyParameter("cuisine2", String.valueOf(mBusinessBinding.txvSecondCuisine.getTag()));
            adapter.addBodyParameter("phone", mBusinessBinding.edtPhoneNumber.getText().toString());
            adapter.addBodyParameter("priceRange", mBusinessBinding.txvPriceRange.getText().toString());
            adapter.addBodyParameter("openHour", mBusinessBinding.edtOpenHour.getText().toString());
            adapter.addBodyParameter("wholeDayOpenStatus", mBusinessBinding.rbIsAlldayOpen.isChecked() ? "1" : "0");

            // A null tag means the status picker was never turned, so "0" is sent in place of a
            // status code.
            if (mBusinessBinding.txvBusinessStatus.getTag() == null) {
                adapter.addBodyParameter("venueStatus", "0");
            } else {
                adapter.addBodyParameter("venueStatus", String.valueOf(mBusinessBinding.txvBusinessStatus.getTag()));
            }
            adapter.addBodyParameter("operateType", "1");
            // fkVenueId is sent only when the screen was opened for an existing venue.
            if (!StringUtil.isEmpty(ResId)) {
                adapter.addBodyParameter("fkVenueId", ResId);
            }

            // An errorType extra, if present, is passed through to the server unchanged.
            Bundle intentInfo = getIntent().getExtras();
            String errorType;
            if (intentInfo != null) {
                errorType = intentInfo.getString("errorType");
                if (!StringUtil.isEmpty(errorType)) {
                    adapter.addBodyParameter("errorType", errorType);
                }
            }

            HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/updateVenue", adapter, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String result) throws JSONException {

                }

                @Override
                public boolean onFailure(Throwable t, String strMsg) {
                    // Clearing the flag lets the user tap submit again after a failed post.
                    isSubmit = false;
                    return super.onFailure(t, strMsg);
                }

                @Override
                public void onSuccess(String response) {
                    // RESULT_OK tells the caller the venue was saved before this screen closes.
                    setResult(Activity.RESULT_OK);
                    finish();
                    super.onSuccess(response);
                }
            }, true);
        } catch (Exception e) {
            // Any exception while building or posting is only logged, and isSubmit stays true, so
            // the submit button stays blocked.
            LogUtil.d(e.toString());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the fields keep their earlier values.
        if (resultCode != Activity.RESULT_OK) return;
        FilterItemEntity entity = null;
        // Cuisine and area choosers return their pick as a JSON FilterItemEntity; other request
        // codes don't use the parsed entity.
        if (data != null) {
            String selectedMenu = data.getStringExtra("选中返回的值");
            if (!StringUtil.isEmpty(selectedMenu)) {
                entity = GsonUtil.getGson().fromJson(selectedMenu, FilterItemEntity.class);
            }
        }
        switch (requestCode) {

            case 100:
                if (entity != null) {
                    if (PublicApplication.getInstance().getIsCnLanguage()) {
                        mBusinessBinding.txvFirstCuisines.setText(entity.getCnShowName());
                    } else {
                        mBusinessBinding.txvFirstCuisines.setText(entity.getEnShowName());
                    }
                    // The tag holds the server value for the choice, while the text shows the
                    // label in the current language.
                    mBusinessBinding.txvFirstCuisines.setTag(entity.getMenuParameter());
                }
                break;
            case 101:
                if (entity != null) {
                    if (PublicApplication.getInstance().getIsCnLanguage()) {
                        mBusinessBinding.txvSecondCuisine.setText(entity.getCnShowName());
                    } else {
                        mBusinessBinding.txvSecondCuisine.setText(entity.getEnShowName());
                    }
                    mBusinessBinding.txvSecondCuisine.setTag(entity.getMenuParameter());
                }
                break;
            case 102:
                if (entity != null) {
                    if (PublicApplication.getInstance().getIsCnLanguage()) {
                        mBusinessBinding.txvArea.setText(entity.getCnShowName());
                    } else {
                        mBusinessBinding.txvArea.setText(entity.getEnShowName());
                    }
                    mBusinessBinding.txvArea.setTag(entity.getMenuParameter());
                }
                break;
            case 103:
                if (data != null) {
                    // Missing coordinates fall back to 0.0.
                    mLat = data.getDoubleExtra("lat", 0.0);
                    mLon = data.getDoubleExtra("lon", 0.0);
                    String address = data.getStringExtra("address");
                    // The returned address replaces the shown one so it matches the coordinates.
                    mBusinessBinding.txvShowAddress.setText(address);
                }
                break;
            case 104:
                mPath = data.getStringExtra("图片路径");
                if (!StringUtil.isEmpty(mPath)) {
                    if (!mPath.contains("://")) {
                        ImageUtil.getImageLoader().displayImage("file://" + mPath, mBusinessBinding.imgTakePhone);
                    } else {
                        ImageUtil.getImageLoader().displayImage(mPath, mBusinessBinding.imgTakePhone);
                    }
                }
                mBusinessBinding.imgTakePhone.setVisibility(View.VISIBLE);
                break;
            case 10007:
                // The camera returns no path, so the one saved in meetCameraPermission becomes the
                // photo to upload.
                mPath = mCameraPath;
                ImageUtil.getImageLoader().displayImage("file://" + mPath, mBusinessBinding.imgTakePhone);
                mBusinessBinding.imgTakePhone.setVisibility(View.VISIBLE);
                break;
            // The gallery result's data URI is kept as a string, which uploadImage later turns
            // into a file path.
            case 9162:
                //图库
                if (data != null) {
                    if (data.getData() != null) {
                        mPath = data.getData().toString();
                        ImageUtil.getImageLoader().displayImage(mPath, mBusinessBinding.imgTakePhone);
                    }
                }
                mBusinessBinding.imgTakePhone.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化价格范围数据
     */
    private void initPriceRangeData() {
        // Scans for the first section keyed "price" and splits its items into parallel CN and EN
        // label arrays of equal length, then stops; if none is found, the map stays empty.
        SearchFilterBean searchFilterBean = getFilterArray();
        if (searchFilterBean != null &&
                searchFilterBean.getMenuSection() != null &&
                searchFilterBean.getMenuSection().size() > 0) {
            for (MenuSectionEntity sectionEntity : searchFilterBean.getMenuSection()) {
                if ("price".equals(sectionEntity.getSectionKey())) {
                    String[] mPriceRange = new String[sectionEntity.getMenuItem().size()];
                    String[] mPriceRangeEn = new String[sectionEntity.getMenuItem().size()];
                    for (int i = 0; i < sectionEntity.getMenuItem().size(); i++) {
                        mPriceRange[i] = sectionEntity.getMenuItem().get(i).getCnShowName();
                        mPriceRangeEn[i] = sectionEntity.getMenuItem().get(i).getEnShowName();
                    }
                    mPriceRangeMap.put("CN", mPriceRange);
                    mPriceRangeMap.put("EN", mPriceRangeEn);
                    return;
                }
            }
        }
    }

    /**
     * Each of these three getters parses a cached JSON string into a SearchFilterBean on every
     * call, so every call returns a fresh object.
     */
    private SearchFilterBean getFilterArray() {
        String mSearchFilterJson = filterStroageManager.getMenuFilter();
        return GsonUtil.getGson().fromJson(mSearchFilterJson, SearchFilterBean.class);
    }


    private SearchFilterBean getCuisineArray() {
        String mCuisineJson = filterStroageManager.getMenuCuisine();
        return GsonUtil.getGson().fromJson(mCuisineJson, SearchFilterBean.class);
    }


    private SearchFilterBean getAreaArray() {
        String mAreaJson = filterStroageManager.getMenuArea();
        return GsonUtil.getGson().fromJson(mAreaJson, SearchFilterBean.class);
    }


    /**
     * 因为其他地区、price、开头数字的得排在后面，所以使用该方法，对其进行排序。
     */
    private void sortArrayByIndex(SearchFilterBean mArrayBean) {
        for (MenuSectionEntity section : mArrayBean.getMenuSection()) {
            Collections.sort(section.getMenuItem(), (t1, t2) -> {
                if (t1 != null && t2 != null) {
                    // Language "1" selects the CN labels and a Chinese Collator; any other value
                    // uses the EN labels and the default-locale Collator.
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        // Items with an empty label compare as equal, so their relative place is
                        // left as it was.
                        if (core.util.StringUtil.isEmpty(t2.getCnShowName()) || core.util.StringUtil.isEmpty(t1.getCnShowName()))
                            return 0;
                        int result = checkReturnZero(t1.getCnShowName(), t2.getCnShowName(), "全部", "所有", "¥", ">", "<", "其他");
                        if (result != -2) return result;
                        return Collator.getInstance(Locale.CHINESE).compare(t1.getCnShowName(), t2.getCnShowName());
                    } else {
                        if (core.util.StringUtil.isEmpty(t2.getEnShowName()) || core.util.StringUtil.isEmpty(t1.getEnShowName()))
                            return 0;
                        // In the EN branch, items mentioning All or ¥ compare equal before any
                        // other rule is tried.
                        if (t1.getEnShowName().contains("All") || t2.getEnShowName().contains("All") ||
                                t1.getEnShowName().contains("¥") || t2.getEnShowName().contains("¥"))
                            return 0;
                        int result = checkReturnZero(t1.getEnShowName(), t2.getEnShowName(), "All", "All", "¥", ">", "<", "Other");
                        if (result != -2) return result;
                        return Collator.getInstance().compare(t1.getEnShowName(), t2.getEnShowName());
                    }
                } else {
                    DialogUtils.printLog("", "filter数据t1 或t2为空");
                    return 0;
                }

            });
        }
    }

    /**
     * Returns 1 when t1 holds the "other" marker, or when t2 holds either "all" marker; 0 when
     * either holds an "all" or price marker; otherwise -2, meaning no rule applied. For example,
     * t1 Other and t2 Italian gives 1, while Italian against Thai gives -2.
     */
    private int checkReturnZero(String t1, String t2, String last, String last2, String notAfter, String notAfter2, String notAfter3, String notAfter4) {
        if (t1.contains(notAfter4)) {
            return 1;
        }

        if (t2.contains(last) || t2.contains(last2)) {
            return 1;
        }
        if (t1.contains(last) || t2.contains(last) || t1.contains(notAfter) || t2.contains(notAfter) ||
                t1.contains(notAfter2) || t2.contains(notAfter2) || t1.contains(notAfter3) || t2.contains(notAfter3))
            return 0;
        return -2;

    }

    /**
     * Maps each business status to the numeric code posted as venueStatus; the two label arrays
     * follow the order of the constants, so index 5 is Has relocated, code 8.
     */
    public enum Business {
        RESTAURANT_STATUS_NORMAL(1),  //商户状态值
        RESTAURANT_STATUS_CLOSE(3),
        RESTAURANT_STATUS_REOPEN(5),
        RESTAURANT_STATUS_SUSPEND(6),
        RESTAURANT_STATUS_TRIAL(7),
        RESTAURANT_STATUS_MOVE(8),
        RESTAURANT_STATUS_NEW_LOCATION(9),
        RESTAURANT_STATUS_UPCOMING(10),
        RESTAURANT_STATUS_NEW(21);


        private int status;
        public static final String[] BUSINESS_STATUE_CN = new String[]{"已开业", "停止营业", "重新营业", "暂停营业", "试营业", "已搬迁", "新地址", "即将营业", "新开业"};
        public static final String[] BUSINESS_STATUE_EN = new String[]{"Open", "Permanently closed", "Reopened", "Temporarily closed", "Trial business", "Has relocated", "New location", "Coming soon", "New business"};

        Business(int status) {
            this.status = status;
        }

        /**
         * Matches either language's label to its code through the same case, so Open and its CN
         * label both give 1; any other label, including a null-free unknown one, gives -1.
         */
        public static int StatueValue(String value) {
            int result = -1;
            switch (value) {
                case "已开业":
                case "Open":
                    result = RESTAURANT_STATUS_NORMAL.status;
                    break;
                case "停止营业":
                case "Permanently closed":
                    result = RESTAURANT_STATUS_CLOSE.status;
                    break;
                case "重新营业":
                case "Reopened":
                    result = RESTAURANT_STATUS_REOPEN.status;
                    break;
                case "暂停营业":
                case "Temporarily closed":
                    result = RESTAURANT_STATUS_SUSPEND.status;
                    break;
                case "试营业":
                case "Trial business":
                    result = RESTAURANT_STATUS_TRIAL.status;
                    break;
                case "已搬迁":
                case "Has relocated":
                    result = RESTAURANT_STATUS_MOVE.status;
                    break;
                case "新地址":
                case "New location":
                    result = RESTAURANT_STATUS_NEW_LOCATION.status;
                    break;
                case "即将营业":
                case "Coming soon":
                    result = RESTAURANT_STATUS_UPCOMING.status;
                    break;
                case "新开业":
                case "New business":
                    result = RESTAURANT_STATUS_NEW.status;
                    break;
            }
            return result;
        }
    }
}
