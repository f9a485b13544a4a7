package com.quasarex.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.MyRestaurantInReview;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.image.PhotoChooserActivity;
import com.quasarex.ui.widget.image.PhotoViewActivity;
import com.lidroid.xutils.http.RequestParams;
import com.qiniu.android.http.ResponseInfo;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Review form for restaurant mResId. The chosen pictures are uploaded first, then their URLs are
 * joined and sent with the review.
 */
public class AddReviewActivity extends PublicActivity implements View.OnClickListener {

	private Button add_review_submit_btn;
	private RadioGroup add_review_like_rg;
	private EditText add_review_content_et;
	private RadioButton add_review_like_rb,add_review_dislike_rb;
	private String mResId,mResName,mMeetId,mLiked;
	private CheckBox add_review_checkbox_cb;
	private View add_review_checkbox_ll;
	private TextView add_review_checkbox_res_tv;
	
	/**
	 * Save runs once mAlreadyUploadImages, counted per upload success, equals mTotalUploadImages,
	 * which is set from the picture count after each activity result and at each submit.
	 */
	private int mTotalUploadImages = 0;
	private int mAlreadyUploadImages = 0;
	private String uploadImagesPath = "";
	private boolean mPicUploadFinish = true;
	private boolean mIsNotCache = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_res_add_review);
		add_review_submit_btn = (Button) findViewById(R.id.add_review_submit_btn);
		add_review_submit_btn.setOnClickListener(this);
		add_review_content_et = (EditText) findViewById(R.id.add_review_content_et);
		add_review_like_rg = (RadioGroup) findViewById(R.id.add_review_like_rg);
		add_review_checkbox_ll = (View) findViewById(R.id.add_review_checkbox_ll);
		add_review_checkbox_res_tv = (TextView) findViewById(R.id.add_review_checkbox_res_tv);
		add_review_checkbox_cb = (CheckBox) findViewById(R.id.add_review_checkbox_cb);
		add_review_like_rb = (RadioButton) findViewById(R.id.add_review_like_rb);
		add_review_dislike_rb = (RadioButton) findViewById(R.id.add_review_dislike_rb);
		mMeetId = getIntent().getStringExtra("mMeetId");
		mResName = getIntent().getStringExtra("mResName");
		mResId = getIntent().getStringExtra("mResId");
		mLiked = getIntent().getStringExtra("mLiked");
		// "0" preselects dislike and "1" preselects like. Any other value leaves both unchecked,
		// so submit asks for a choice.
		if ("0".equals(mLiked)) {
			add_review_dislike_rb.setChecked(true);
		} else if ("1".equals(mLiked)) {
			add_review_like_rb.setChecked(true);
		}
		TitleBar title = (TitleBar) findViewById(R.id.view_title);
		title.showLeftIv();

		if (!StringUtil.isEmpty(mResName))
			((TextView) findViewById(R.id.add_review_res_name_tv)).setText(mResName);

		// This screen sets the global picture limit to 9.
		Constant.MAX_CHOOSED_PIC = 9;
		
		if (StringUtil.isEmpty(mResId)) {
			showToast(R.string.MSGI0024);
		} else {
			// The draft text is cached per restaurant under "resReviewCache" + id.
			String resReviewCache = mLsm.getValue("resReviewCache" + mResId, "");
			if (!StringUtil.isEmpty(resReviewCache)) {
				add_review_content_et.setText(resReviewCache);
				add_review_content_et.setSelection(resReviewCache.length());
			}
			noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
			noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
			adapter = new GridAdapter(this, handler);
			noScrollgridview.setAdapter(adapter);
			noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The position equal to the picture count is the trailing add slot. Other
					// positions open a preview with that index as "ID".
					if (position == Bimp.bmp.size()) {
						startSelect(noScrollgridview);
					} else {
						Intent intent = new Intent(mContext, PhotoViewActivity.class);
						intent.putExtra("ID", position);
						startActivity(intent);
					}
				}
			});
			
			loadMeetMsg();

			List<View> touchableView = new ArrayList<View>();
			touchableView.add(add_review_like_rb);
			touchableView.add(add_review_content_et);
			touchableView.add(add_review_dislike_rb);
			keyboardControl(touchableView );
			
			// Bimp is used through static members shared with the picker screens, so leftovers
			// from an earlier screen are recycled here.
			Bimp.recycleAll();
		}
	}

	private void loadMeetMsg() {
		RequestParams param = new RequestParams();
		param.addBodyParameter("restaurantId", mResId);
		param.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		HttpUtil.postData(this, "/restaurant/find_review_restaurant.json", param, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void parseJsonData(String content) throws JSONException {
				JSONObject jsonObject = new JSONObject(content);
				MyRestaurantInReview data = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), MyRestaurantInReview.class);
				// The meet checkbox row stays hidden unless the server returns both a meet id and
				// a name; only then is mMeetId replaced.
				if (data.getMeetId() == null || StringUtil.isEmpty(data.getMeetName())) return;
				mMeetId = data.getMeetId() + "";
				add_review_checkbox_ll.setVisibility(View.VISIBLE);
				add_review_checkbox_res_tv.setText(data.getMeetName());
			}
		});
	}

	@Override
	protected void onPause() {
		// mIsNotCache is set on a successful post, so the submitted text is not saved back as a
		// draft here.
		if (add_review_content_et != null && !mIsNotCache) {
			mLsm.saveValue("resReviewCache" + mResId, add_review_content_et.getText().toString());
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		onDestory();
	}

	protected void onDestory() {
		super.onDestroy();
		Bimp.recycleAll();
		Bimp.bmp.clear();
		Bimp.drr.clear();
		System.gc();
	}

	@Override
	protected void onRestart() {
		if (adapter != null) {
			adapter.update();
		}
		super.onRestart();
	}

	GridView noScrollgridview;
	GridAdapter adapter;
	private SelectPicPopupWindow mMenuWindow;

	public void startSelect(View parent) {
		closeInput();
		if (mMenuWindow == null) {
			mMenuWindow = new SelectPicPopupWindow(AddReviewActivity.this, itemsOnClick,
					R.drawable.detail_camera_icon, R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007);
		}
		mMenuWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * what == 1 refreshes the picture grid; other values are ignored.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				adapter.notifyDataSetChanged();
				break;
			}
			return false;
		}
	});

	// 为弹出窗口实现监听类
	private View.OnClickListener itemsOnClick = new View.OnClickListener() {
		public void onClick(View v) {
			mMenuWindow.dismiss();
			switch (v.getId()) {
			case R.id.bottom_popup_first_ll:
				// The camera writes to temp.jpg on external storage. path is remembered so
				// onActivityResult can hand it to ImageUtil. Request code 10007 means camera and
				// 10008 means album.
				File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
				path = file.getPath();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
				startActivityForResult(intent, 10007);
				break;
			case R.id.bottom_popup_second_ll:
				Intent i = new Intent(mContext, PhotoChooserActivity.class);
				startActivityForResult(i, 10008);
				break;
			default:
				break;
			}
		}

	};

	String likeIt;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_review_submit_btn:
			likeIt = "1";
			// -1 means no radio button is checked.
			if (add_review_like_rg.getCheckedRadioButtonId() == -1) {
				showToast(R.string.AddReviewActivity006);
				return;
			} else if (add_review_like_rg.getCheckedRadioButtonId() == R.id.add_review_dislike_rb) {
				likeIt = "0";
			} else {
				likeIt = "1";
			}
			if (StringUtil.isEmpty(add_review_content_et.getText().toString())) {
				showToast(R.string.AddReviewActivity007);
				return;
			} else if (add_review_content_et.getText().toString().length() < 20 ) {
				showToast(R.string.AddReviewActivity008);
				return;
			}
			
			closeInput();
			
			DialogUtils.showProgressDialog(mContext);
			
			// Each picture is uploaded on its own, and save runs from the success callback. With
			// no pictures, save runs at once. A single failure dismisses the dialog and nothing is
			// saved.
			mAlreadyUploadImages = 0;
			uploadImagesPath = "";
			mTotalUploadImages = Bimp.drr.size();
			for (String filePath : Bimp.drr) {
				ImageUtil.getInstance().uploadImage(mContext, filePath, mUploadPostCallback, "2", mResId);
			}
			if(Bimp.drr.size() == 0){
				save(uploadImagesPath);
			}
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back clears the temporary picture directory and finishes. The method returns false for
		// every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			FileUtils.deleteDir();
			finish();
		}
		return false;
	}

	private String path = "";
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The total is reset to the current picture count, which the upload counter must reach
		// before saving.
		ImageUtil.getInstance().handleActivityResult(mContext, path, requestCode, resultCode, data , "2", mResId, mUploadPostCallback);
		mTotalUploadImages = Bimp.drr.size();
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	QiniuUploadPicCallbackAdapter mUploadPostCallback = new QiniuUploadPicCallbackAdapter(){
		@Override
		public void uploadPicSuccessCallback(String content) {
			mAlreadyUploadImages++;
			// URLs are joined with commas in callback order, e.g. "a" then "b" gives "a,b".
			if("".equals(uploadImagesPath)){
				uploadImagesPath = content;
			}else{
				uploadImagesPath = uploadImagesPath + "," + content;
			}
			if(mAlreadyUploadImages == mTotalUploadImages){
				mPicUploadFinish = true;
				save(uploadImagesPath);
			}
		}

		@Override
		public void uploadPicFailCallback(Context context, String content, ResponseInfo info, JSONObject response) {
			showToast(R.string.MSGE0014);
			DialogUtils.dismissProgressDialog();
		}};

	/**
	 * imageUrl is sent only when non-empty. meetId is sent only when it is known and the box is
	 * checked.
	 */
	private void save(String uploadImagesPath) {
		RequestParams param = new RequestParams();
		param.addBodyParameter("content", add_review_content_et.getText().toString());
		if (!StringUtil.isEmpty(uploadImagesPath)) {
			param.addBodyParameter("imageUrl", uploadImagesPath);
		}
		param.addBodyParameter("likeIt", likeIt);
		if(!StringUtil.isEmpty(mMeetId) && add_review_checkbox_cb.isChecked()){
			param.addBodyParameter("meetId", mMeetId);
		}
		param.addBodyParameter("restaurantId", mResId);
		param.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		HttpUtil.postData(this, "/reviews/add.json", param, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void processData(String content) {
				// Clears the temp pictures and the cached draft. The flag is set before finish so
				// that onPause does not write the text back.
				FileUtils.deleteDir();
				mIsNotCache = true;
				mLsm.saveValue("resReviewCache" + mResId, "");
				finish();
			}
		}, false);
	}

}
