package core.util.sight;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.AddMeetVideoReviewActivity;
import com.quasarex.ui.widget.image.FileUtils;

import java.io.File;

import core.util.LogUtil;

/**
 * Records a video of a meet with the back camera: the first tap on the record button starts, the
 * second stops and hands the file ("videoAbsolutePath") to AddMeetVideoReviewActivity, with the
 * "mMeetId" and "liveNowStatus" this screen was started with. The file goes to FileUtils'
 * upload folder, which is cleared once a review is posted.
 */
public class VideoRecordActivity extends PublicActivity implements SurfaceHolder.Callback, View.OnClickListener {

	private SurfaceHolder mHolder;
	private Camera mCamera;
	private MediaRecorder mRecorder;
	private File mVideoFile;
	private TextView mRecordTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_record);
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.video_record_sv);
		surfaceView.getHolder().addCallback(this);
		mRecordTv = (TextView) findViewById(R.id.video_record_tv);
		mRecordTv.setOnClickListener(this);
		findViewById(R.id.video_record_close_iv).setOnClickListener(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHolder = holder;
		try {
			mCamera = Camera.open();
			mCamera.setDisplayOrientation(90);
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		} catch (Exception e) {
			LogUtil.i("camera: " + e);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		release();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.video_record_close_iv) {
			finish();
		} else if (mRecorder == null) {
			startRecording();
		} else {
			stopRecording();
		}
	}

	private void startRecording() {
		if (mCamera == null) {
			return;
		}
		try {
			FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
			mVideoFile = new File(FileUtils.SD_PIC_PATH, "VideoTemp" + System.currentTimeMillis() + ".mp4");
			mCamera.unlock();
			mRecorder = new MediaRecorder();
			mRecorder.setCamera(mCamera);
			mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
			mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			mRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
			mRecorder.setOrientationHint(90);
			mRecorder.setOutputFile(mVideoFile.getAbsolutePath());
			mRecorder.setPreviewDisplay(mHolder.getSurface());
			mRecorder.prepare();
			mRecorder.start();
			mRecordTv.setText(R.string.video_record_stop);
		} catch (Exception e) {
			LogUtil.i("record: " + e);
			release();
		}
	}

	private void stopRecording() {
		try {
			mRecorder.stop();
		} catch (Exception e) {
			LogUtil.i("record stop: " + e);
			release();
			mVideoFile.delete();
			finish();
			return;
		}
		release();
		startActivity(new Intent(this, AddMeetVideoReviewActivity.class)
				.putExtra("videoAbsolutePath", mVideoFile.getAbsolutePath())
				.putExtra("mMeetId", getIntent().getStringExtra("mMeetId"))
				.putExtra("liveNowStatus", getIntent().getIntExtra("liveNowStatus", 0)));
		finish();
	}

	private void release() {
		if (mRecorder != null) {
			mRecorder.release();
			mRecorder = null;
		}
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}
}
