/*
 * Shows a private message thread with one other user, loads it ten messages per page through
 * PrivateLetterPresenter and sends new messages. The presenter answers through the
 * IPrivateLetterView callbacks. privateLetterData fills the shared list and moves the paging state
 * (currentPage, isEnd), which the pull-down refresh then reads to fetch further pages. A
 * successful send, a matching EventBus push and the first load all reset to page 1, which clears
 * the list and rebuilds it. Choosing block from the title bar opens BlockActivity and closes this
 * screen when it returns OK.
 */
package com.quasarex.newkotlin.chat.view

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.chat.adapter.MessageListAdapter
import com.quasarex.newkotlin.chat.model.MessageItem
import com.quasarex.newkotlin.chat.model.MessageModel
import com.quasarex.newkotlin.chat.model.ReceiveChatSuccess
import com.quasarex.newkotlin.chat.presenter.PrivateLetterPresenter
import com.quasarex.newkotlin.chat.view.iviews.IPrivateLetterView
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.follow.view.BlockActivity
import com.quasarex.newkotlin.message.model.RefreshData
import com.quasarex.newkotlin.widget.NoDoubleClickListener
import com.quasarex.ui.widget.TitleBar
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import core.util.BonRPsAdapter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import org.jetbrains.anko.startActivityForResult

class PrivateLetterActivity : BaseActivity(), IPrivateLetterView, OnRefreshListener, View.OnClickListener {

    /**
     * The adapter holds this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val data: MutableList<MessageItem> = mutableListOf()
    private lateinit var privateLetterPresenter: PrivateLetterPresenter
    private lateinit var messageListAdapter: MessageListAdapter

    /**
     * Page number sent on the next request; it starts at 1 and only advances when a full page of
     * 10 arrives.
     */
    private var currentPage = 1
    /**
     * Replaced in initView by the intent extra, so it is null if the extra is missing; it is sent
     * as both fromDinerId and toDinerId.
     */
    private var targetDinerId: String? = "0"
    /**
     * True once a page came back with fewer than 10 items, which tells onRefresh to stop fetching.
     */
    private var isEnd = false

    override fun setContentView() = R.layout.activity_private_letter

    /**
     * Pairs with the register call in init, so no events reach a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPushSuccess(receiveChatSuccess: ReceiveChatSuccess) {
        // Only events of type 34 reload; other types are ignored. Resetting to page 1 makes
        // privateLetterData clear the list before refilling it.
        if (receiveChatSuccess.type == 34) {
            currentPage = 1
            getMessageList()
        }
    }

    /**
     * initData must run last, because getMessageList uses the lateinit presenter, which initData
     * creates just before the first call.
     */
    override fun init() {

        EventBus.getDefault().register(this)
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {

        findViewById<TextView>(R.id.titlebar_right_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.titlebar_right_tv).text = getString(R.string.block)

        targetDinerId = intent?.getStringExtra("targetDinerId")
        val linearLayoutManager = LinearLayoutManager(this)
        // The list fills from the bottom, so a short conversation sits next to the input box.
        linearLayoutManager.stackFromEnd = true
        findViewById<RecyclerView>(R.id.ry_private_letter).layoutManager = linearLayoutManager
        controlKeyboardLayout(findViewById(R.id.message_scroll), findViewById(R.id.message_scroll))
        // Load-more is off, so pulling down to refresh is the only way to fetch further pages.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(false)
        val materialHeader = findViewById<MaterialHeader>(R.id.materialHeader)
        materialHeader.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_main))

        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener(this)
    }

    private fun initAdapter() {
        messageListAdapter = MessageListAdapter(data)
        findViewById<RecyclerView>(R.id.ry_private_letter).adapter = messageListAdapter
    }

    private fun initListener() {

        findViewById<TextView>(R.id.send_message).setOnClickListener(object : NoDoubleClickListener() {

            override fun onClick(v: View?) {
                sendMessage()
            }
        })

        setupUI(findViewById(R.id.message_root))

        findViewById<TextView>(R.id.titlebar_right_tv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.titlebar_right_tv -> {
                // The request code must match the check in onActivityResult.
                startActivityForResult<BlockActivity>(KotlinConstant.SKIP_TO_BLOCK, "targetDinerId" to targetDinerId)
            }
        }
    }

    /**
     * Sends the trimmed input text; the server reply arrives in sendPrivateLetterData.
     */
    private fun sendMessage() {
        val params = BonRPsAdapter()
        params.addBodyParameter("toDinerId", targetDinerId)
        params.addBodyParameter("content", findViewById<EditText>(R.id.et_message).text.toString().trim())

        privateLetterPresenter.sendPrivateLetter(this, params)
    }

    private fun initData() {
        privateLetterPresenter = PrivateLetterPresenter(this)
        getMessageList()
    }

    /**
     * Once past page 1 with a short last page, the spinner is just closed. Otherwise currentPage
     * is fetched. Example: page 1 returned 10 items, so currentPage is 2 and a pull requests page
     * 2.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (currentPage != 1 && isEnd) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        } else {
            getMessageList()
        }
    }

    private fun getMessageList() {
        val params = BonRPsAdapter()
        params.addBodyParameter("fromDinerId", targetDinerId)
        // This limit must stay equal to the 10 checked in privateLetterData, or the end of the
        // list is misjudged.
        params.addBodyParameter("limit", "10")
        params.addBodyParameter("page", currentPage.toString())
        privateLetterPresenter.privateLetter(this, params)
    }

    override fun privateLetterData(messageModel: MessageModel) {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
        val body = messageModel.body

        if (!TextUtils.isEmpty(body.name))
            findViewById<TitleBar>(R.id.titleBar).setCenterText(body.name)

        val messageItem = body.messageItem
        // A result for page 1 replaces the list; later pages are added to what is already shown.
        if (currentPage < 2) {
            data.clear()
        }
        // Example: 10 items from page 1 make currentPage 2 with isEnd false. If page 2 then
        // returns 4 items, isEnd becomes true and currentPage stays 2.
        if (messageItem.size >= 10) {
            currentPage++
            isEnd = false
        } else {
            isEnd = true
        }
        // Each new page is inserted at index 0, so later pages appear above the ones already
        // loaded.
        data.addAll(0, messageItem)
        messageListAdapter.notifyDataSetChanged()
        // Always jumps to the last item, even after a page was added at the top.
        findViewById<RecyclerView>(R.id.ry_private_letter).scrollToPosition(data.size - 1)
    }

    override fun privateLetterFail() {
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    override fun sendPrivateLetterData(messageModel: MessageModel) {

        // A code other than 1 counts as failure; the server's message is shown and the input is
        // kept.
        if (messageModel.code != 1) {
            showLongToast(messageModel.message)
        } else {
            currentPage = 1
            getMessageList()
            findViewById<EditText>(R.id.et_message).setText("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a BlockActivity result of RESULT_OK closes the screen. finish() does not stop this
        // method, so RefreshData(1) is still posted.
        if (requestCode == KotlinConstant.SKIP_TO_BLOCK && resultCode == Activity.RESULT_OK) {
            finish()
            EventBus.getDefault().post(RefreshData(1))
        }
    }
}
