/*
 * Shows one page-by-page list of meeting attendees, filtered by check-in status, and lets the user
 * check an attendee in through a confirm dialog. The tab index comes from the fragment arguments
 * and can later be replaced by a MeetCheckPosEvent, which reloads from page 1. initData posts
 * meetId, status and page. Its callback fills the shared datas list that the adapter renders. The
 * server's checked and unchecked counts are rebroadcast as MeetCheckEventBean after every load and
 * after each successful check-in.
 */
package com.quasarex.ui.activity.meet.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.model.MeetCheckEventBean
import com.quasarex.model.MeetCheckInBean
import com.quasarex.model.MeetCheckPosEvent
import com.quasarex.ui.activity.adapter.MeetCheckAdapter
import com.quasarex.ui.activity.meet.MeetCheckInActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import core.util.AccountUtil
import core.util.BonRPsAdapter
import core.util.HttpUtil
import core.util.LogUtil
import core.util.StringUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fragment_meet_check.*

@Instrumented
class MeetCheckInFragment : Fragment(), OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {
	// Tab index read from the "position" argument. In initData, 0 sends checkInStatus "0", 1 sends
	// "1", and any other value sends no status filter.
	private var position: Int = 0
	// Counts taken from the last server response, adjusted locally by one after each check-in, and
	// posted to EventBus together.
	var alreadyChecked: Int = 0
	var notChecking: Int = 0
	lateinit var meetCheckAdapter: MeetCheckAdapter

	// This same list instance is handed to the adapter, so it is only mutated in place and then
	// followed by notifyDataSetChanged.
	var datas: MutableList<MeetCheckInBean.BodyBean.MeetAttendeeVoListBean> = arrayListOf()
	// Page number starting at 1. Page 1 responses replace the list and later pages append to it.
	private var mCurrentPage: Int = 1
	// Passed to HttpUtil.postData. It is true only for the first load from onViewCreated, because
	// refresh, load-more and tab changes all set it false.
	private var isShowDialog: Boolean = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registered here and unregistered in onDestroy, so tab events are received for the whole
		// fragment lifetime.
		EventBus.getDefault().register(this)
		var arguments: Bundle? = getArguments()
		if (arguments != null) {
			position = arguments.getInt("position",0)
			LogUtil.i("position" + position)
		}
	}

	// Last position that triggered a reload. It starts at 0, so a first event carrying 0 does not
	// reload.
	private var positionMark: Int = 0

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_meet_check, container, false)
	}


	@Subscribe(threadMode = ThreadMode.MainThread)
	fun meetCheckPosAction(bean: MeetCheckPosEvent) {
		LogUtil.i("positioned:"+position)
		position = bean.position
		// Example: mark 0 and event 1 reload page 1 and set the mark to 1. A repeated event 1 is
		// ignored.
		if (position != positionMark) {
			LogUtil.i("positioned1:"+position)
			positionMark = position
			mCurrentPage = 1
			isShowDialog = false
			initData()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		initAdapter()
		initData()
	}

	private fun initView() {
		val manager = LinearLayoutManager(context)
		rv_meet_check_in.layoutManager = manager
		smart_refresh_check.setOnRefreshListener(this)
		smart_refresh_check.setOnLoadMoreListener(this)
	}

	private fun initAdapter() {
		// The adapter gets the position value current at construction. Later changes to the field
		// are not passed to it.
		meetCheckAdapter = MeetCheckAdapter(position, R.layout.app_adapter_meet_check, datas)
		rv_meet_check_in.adapter = meetCheckAdapter
		meetCheckAdapter.setOnItemChildClickListener(this)
	}

	private fun initData() {
		val rp = BonRPsAdapter()
		// Requires the host activity to be MeetCheckInActivity. Any other host throws
		// ClassCastException here.
		rp.addBodyParameter("meetId", (activity as MeetCheckInActivity).meetId)
		when (position) {
			0 -> {
				rp.addBodyParameter("checkInStatus", "0")
			}
			1 -> {
				rp.addBodyParameter("checkInStatus", "1")
			}
		}

		rp.addBodyParameter("page", "" + mCurrentPage)
		HttpUtil.postData(context, "@ALAN_NEW@/event/bonappEvent/checkin-list", rp, object : HttpUtil.HttpCallbackAdapter() {
			override fun onFailure(error: Throwable?, msg: String?): Boolean {
				smart_refresh_check?.finishRefresh(1000)
				smart_refresh_check?.finishLoadMore(1000)
				// Undoes the increment from onLoadMore so the next load-more requests the same
				// page again. Page 1 is never decremented.
				if (mCurrentPage > 1) {
					mCurrentPage--
				}
				return super.onFailure(error, msg)
			}
			override fun parseJsonData(content: String?) {
				LogUtil.i("meetcheck" + content)

				smart_refresh_check?.finishRefresh()
				// Load-more finishes with a 2000 ms delay on success and 1000 ms on failure.
				smart_refresh_check?.finishLoadMore(2000)
				val bean = Gson().fromJson(content, MeetCheckInBean::class.java)
				notChecking  = bean.body.notCheckined
				alreadyChecked = bean.body.alreadyCheckined
				EventBus.getDefault().post(MeetCheckEventBean(notChecking, alreadyChecked))
				if (mCurrentPage == 1) {
					datas.clear()
				}
				datas.addAll(bean.body.meetAttendeeVoList)
				meetCheckAdapter.notifyDataSetChanged()
				super.parseJsonData(content)
			}
		}, isShowDialog)
	}

	//上拉加载
	override fun onLoadMore(refreshLayout: RefreshLayout) {
		mCurrentPage++
		isShowDialog = false
		initData()
	}

	//下拉刷新
	override fun onRefresh(refreshLayout: RefreshLayout) {
		mCurrentPage = 1
		isShowDialog = false
		initData()
	}

	lateinit var dialog: AlertDialog
	// Here position is the tapped row index and shadows the field. The dialog lambdas below read
	// datas with this captured index when clicked.
	override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
		when (view?.id) {
			R.id.iv_meet_check_unselect -> {
				val dialog: AlertDialog.Builder = AlertDialog.Builder(context, R.style.My_Dialog)
				val contentView = View.inflate(context, R.layout.dialog_check_in, null)
				dialog.setView(contentView)
				dialog.setCancelable(true)
				val show = dialog.show()
				VdsAgent.showAlertDialogBuilder(dialog, show)
				// Kept in a field so the cancel button and the do-checkin callback can dismiss the
				// dialog that is currently shown.
				this.dialog = show
				contentView.findViewById<TextView>(R.id.tv_check_content).text =
					String.format(
						StringUtil.getResStr(R.string
							.meet_check_content),
						datas[position].userName)
				contentView.findViewById<TextView>(R.id.dialog_tv_cancel).setOnClickListener {
					this.dialog.dismiss()
				}
				contentView.findViewById<TextView>(R.id.dialog_tv_ok).setOnClickListener {
					val rp = BonRPsAdapter()
					rp.addBodyParameter("redeemCode", datas[position].redeemCode)
					rp.addBodyParameter("checkin", "1")
					HttpUtil.postData(context, "@ALAN_NEW@/event/bonappEvent/do-checkin", rp, object : HttpUtil.HttpCallbackAdapter() {
						override fun parseJsonData(content: String?) {
							super.parseJsonData(content)
							// Counts are adjusted locally instead of refetched, for example 5
							// unchecked and 3 checked become 4 and 4.
							notChecking -= 1
							alreadyChecked += 1

							this@MeetCheckInFragment.dialog.dismiss()
							// Removes the row at the index captured when the dialog opened, then
							// redraws the whole list.
							datas.removeAt(position)
							meetCheckAdapter.notifyDataSetChanged()

							EventBus.getDefault().post(MeetCheckEventBean(notChecking, alreadyChecked))

						}
					})
				}
			}
			R.id.riv_meet_check -> {
				AccountUtil.jumptopMeFullProfile(activity, datas[position].userId)
			}

		}
	}

	companion object {
		/**
		 * Stores the tab index in the arguments Bundle, which onCreate reads back under the same
		 * "position" key.
		 */
		fun newInstance(position: Int): MeetCheckInFragment {
			LogUtil.i("position" + position)
			val fragment = MeetCheckInFragment()
			val bundle = Bundle()
			bundle.putInt("position", position)
			fragment.setArguments(bundle)
			return fragment
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	// This override and the three below it each call super first and then report the same
	// lifecycle change to VdsAgent.
	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		VdsAgent.onFragmentHiddenChanged(this, hidden)
	}

	override fun onPause() {
		super.onPause()
		VdsAgent.onFragmentPause(this)
	}

	override fun onResume() {
		super.onResume()
		VdsAgent.onFragmentResume(this)
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
	}

}
