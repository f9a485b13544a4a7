package com.quasarex.ui.activity.meet;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.MeetCheckEventBean;
import com.quasarex.model.MeetCheckPosEvent;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.meet.fragment.MeetCheckInFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * The host checks attendees in at a meet ("meetId" extra). One MeetCheckInFragment lists the
 * attendees; the two tabs (not checked in / checked in) show the counts the fragment posts
 * (MeetCheckEventBean) and tell it which list to load (MeetCheckPosEvent).
 */
public class MeetCheckInActivity extends PublicActivity implements View.OnClickListener {

	public String meetId;

	private static String[] titles = {
		"Not checked in", "Checked in"
	};

	private static String[] cnTitles = {
		"未签到", "已签到"
	};

	private RadioButton meet_check_in_not_rb;
	private RadioButton meet_check_in_done_rb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meet_check_in);
		meetId = getIntent().getStringExtra("meetId");
		EventBus.getDefault().register(this);

		findViewById(R.id.meet_check_in_back_iv).setOnClickListener(this);
		meet_check_in_not_rb = (RadioButton) findViewById(R.id.meet_check_in_not_rb);
		meet_check_in_done_rb = (RadioButton) findViewById(R.id.meet_check_in_done_rb);
		meet_check_in_not_rb.setOnClickListener(this);
		meet_check_in_done_rb.setOnClickListener(this);
		showCounts(0, 0);

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
				.add(R.id.meet_check_in_container, MeetCheckInFragment.Companion.newInstance(0)).commit();
		}
	}

	@Subscribe(threadMode = ThreadMode.MainThread)
	public void meetCheckCountAction(MeetCheckEventBean bean) {
		showCounts(bean.getNoCheckNum(), bean.getCheckNum());
	}

	private void showCounts(int noCheckNum, int checkNum) {
		String[] labels = PublicApplication.getInstance().getLang().equals("1") ? cnTitles : titles;
		meet_check_in_not_rb.setText(labels[0] + " (" + noCheckNum + ")");
		meet_check_in_done_rb.setText(labels[1] + " (" + checkNum + ")");
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.meet_check_in_back_iv:
			finish();
			break;
		case R.id.meet_check_in_not_rb:
			EventBus.getDefault().post(new MeetCheckPosEvent(0));
			break;
		case R.id.meet_check_in_done_rb:
			EventBus.getDefault().post(new MeetCheckPosEvent(1));
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
