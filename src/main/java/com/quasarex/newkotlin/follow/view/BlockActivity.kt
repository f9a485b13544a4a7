/*
 * Shows a full-screen transparent dialog that lists block reasons fetched from the server, lets
 * the user pick one, and posts a block request for the target diner. onCreate runs initView,
 * initAdapter, initListener and initData in that order: the adapter must exist before the listener
 * is attached, and the list is filled asynchronously after that. The choice is kept both in
 * position and in each item's selected flag, and block sends the chosen item's key. A successful
 * block sets RESULT_OK, finishes, and posts FollowSuccess(1), which FollowMainActivity handles by
 * reloading its tab titles.
 */
package com.quasarex.newkotlin.follow.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseDialogActivity
import com.quasarex.newkotlin.base.BaseVo
import com.quasarex.newkotlin.follow.adapter.BlockAdapter
import com.quasarex.newkotlin.follow.model.BlockModel
import com.quasarex.newkotlin.follow.model.FollowSuccess
import com.quasarex.newkotlin.venues.detail.model.KeyValueVo

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.block_activity.*

import java.util.ArrayList

class BlockActivity : BaseDialogActivity() , BaseQuickAdapter.OnItemClickListener {
    private var targetDinerId: String? = "0"
    private var blockList: MutableList<KeyValueVo> = ArrayList()
    /**
     * Starts at 0, so pressing block without tapping a row still sends the first reason once the
     * list has loaded.
     */
    private var position:Int = 0
    /**
     * Assigned in initAdapter; initListener reads it, so it must run after initAdapter or a
     * lateinit error is thrown.
     */
    private lateinit var blockAdapter:BlockAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        //隐藏系统标题
        val titleTextView: View? = findViewById(android.R.id.title)
        // The view is hidden only when the window theme actually provides a system title view.
        if (titleTextView != null) {
            titleTextView.visibility = View.GONE
        }
        setContentView(R.layout.block_activity)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initView()
        initAdapter()
        initListener()
        initData()
    }


    private fun initView(){

        // getStringExtra gives null when the extra is missing, which replaces the "0" default.
        targetDinerId = intent?.getStringExtra("targetDinerId")
        val layoutManager = LinearLayoutManager(this)
        ry_block.layoutManager = layoutManager
        ry_block.setHasFixedSize(true)
        tv_title.text = getString(R.string.block_reason)
    }

    private fun initAdapter(){
        // The adapter shares blockList, so initData fills that same list in place and calls notify
        // instead of assigning a new list.
        blockAdapter = BlockAdapter(R.layout.adapter_select_block_reason, blockList)
        ry_block.adapter = blockAdapter
    }

    private fun initListener(){
        blockAdapter.onItemClickListener = this
        tv_cancel.setOnClickListener {
            finish()
        }

        tv_block.setOnClickListener {
            block()
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        this.position = position
        val size = blockList.size
        // Single selection: every flag is reset to 0 and only the tapped row gets 1, so tapping
        // row 2 of 4 leaves the flags as 0, 0, 1, 0.
        for (i in 0 until size) {
            blockList[i].selected = 0
        }
        blockList[position].selected = 1
        adapter?.notifyDataSetChanged()
    }

    //获取屏蔽原因列表
    private fun initData(){
        val bonRPsAdapter = BonRPsAdapter()
        HttpUtil.postData(this, "@ALAN_NEW@/users/user/blockReason", bonRPsAdapter,  object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                val blockModel = GsonUtil.getGson().fromJson(content, BlockModel::class.java)
                val keyValueVoList = blockModel?.body?.keyValueVoList

                // The list is replaced only when both the model and its reason list are present;
                // otherwise the current rows stay.
                if (blockModel != null && keyValueVoList!=null) {
                    blockList.clear()
                    blockList.addAll(blockModel.body.keyValueVoList)
                    blockAdapter.notifyDataSetChanged()
                }
                super.parseJsonData(content)
            }
        },false,false)
    }

    //屏蔽
    private fun block(){
        // An empty list, for example before the reasons arrive, fails this range check, so no
        // request is sent.
        if (position !in blockList.indices) return
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("dinerId",targetDinerId)     //dinerId
        bonRPsAdapter.addBodyParameter("blockType",blockList[position].key)     //blockType ,string,屏蔽类型
        HttpUtil.postData(this, "@ALAN_NEW@/users/user/block", bonRPsAdapter,  object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                val baseVo = GsonUtil.getGson().fromJson(content, BaseVo::class.java)
                // A null parse result does nothing at all, and super.parseJsonData is skipped as
                // well.
                if (baseVo!=null) {
                    // Only code 1 counts as success; any other code shows the server message and
                    // leaves the dialog open.
                    if (baseVo.code == 1) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        //屏蔽成功发送EventBus
                        EventBus.getDefault().post(FollowSuccess(1))
                    } else {
                        Toast.makeText(this@BlockActivity, baseVo.message, Toast.LENGTH_LONG).show()
                    }
                    super.parseJsonData(content)
                }
            }
        },true,false)
    }

    override fun onPause() {
        super.onPause()
        //去掉activity切换动画
        overridePendingTransition(0, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes the dialog, and the event is still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }

        return super.onKeyDown(keyCode, event)
    }
}
