/*
 * Picks the server with the shortest ping time and stores it. On creation the service requests a
 * server list and, on a success code, keeps the returned bodies and pings each url on
 * CommonThreadPool. Each pool task appends its time with the body's position to times, then posts
 * a message to a WeakHandler created on the main thread. The handler counts these messages in num;
 * when the count reaches the list size, it saves the fastest body as JSON under "selectService"
 * through SPUtil and stops the service. mHandle must be set before doGet runs, because the pool
 * tasks send through it.
 */
package com.quasarex.newkotlin.ping

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import com.google.gson.Gson
import com.quasarex.newkotlin.ping.model.Body
import com.quasarex.newkotlin.ping.model.NetworkModel
import com.quasarex.newkotlin.ping.model.TimeRecordVo
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.threadpool.CommonThreadPool
import core.util.HttpUtil
import core.util.LogUtil
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Ping URL 的service
 */
class PingService : Service() {
    /**
     * Replaced by the response body; the handler compares num with its size and reads the chosen
     * entry from it by TimeRecordVo.index.
     */
    private var serviceList: List<Body> = ArrayList()
    /**
     * One entry per finished ping, appended in completion order, so positions here do not match
     * serviceList. Pool threads append at once, so the list is synchronized.
     */
    private var times: MutableList<TimeRecordVo> = Collections.synchronizedList(ArrayList())
    /**
     * Set in onCreate before doGet, so every pool task finds it initialised.
     */
    lateinit var mHandle : WeakHandler

    companion object {
        /**
         * The handler counts only messages whose what equals this value and ignores all others.
         */
        var UPDATE_CONTENT = 1111
        /**
         * Counts received result messages. It lives in the companion, so every instance shares it;
         * each check starts it again at 0.
         */
        private var num: Int = 0
        /**
         * Holds the service only weakly; once the service has been collected, get() returns null
         * and the message is dropped without being counted.
         */
        class WeakHandler(pingService: PingService) : Handler() {
            internal var weakReference: WeakReference<PingService>
            init {
                weakReference = WeakReference(pingService)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val pingService = weakReference.get()
                if (pingService != null && msg.what == UPDATE_CONTENT) {
                    num++
                    try {
                        if (num >= pingService.serviceList.size) {
                            // Linear scan for the smallest time; because the test is a strict >,
                            // the earliest finished of equal times wins. Example: times
                            // (2,40.0),(0,15.0),(1,15.0) gives i = 1, so serviceList[0] is saved.
                            var minTime = pingService.times[0].time
                            var i = 0
                            for (index in 0 until pingService.times.size) {
                                if (minTime > pingService.times[index].time) {
                                    minTime = pingService.times[index].time
                                    i = index
                                    LogUtil.i("minTime:" + minTime)
                                }
                            }
                            // times are recorded in completion order; map back to the service index
                            SPUtil.instance.saveValue("selectService",Gson().toJson(pingService.serviceList[pingService.times[i].index]))
                            LogUtil.i("select-sevice:" + Gson().toJson(pingService.serviceList[pingService.times[i].index]))
                            pingService.stopSelf()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        mHandle = WeakHandler(this)
        doGet()
    }

    private fun doGet() {
        num = 0
        HttpUtil.postData(
            this@PingService, "@ALAN_NEW@/users/network/list", null,
            object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(urlJson: String) {
                    val networkModel: NetworkModel? = Gson().fromJson(urlJson, NetworkModel::class.java)
                    if (networkModel != null) {
                        LogUtil.i("networkModel:" + Gson().toJson(networkModel))
                        // Pings start only when code is 1; otherwise no result message is sent,
                        // and the service does not stop itself here.
                        if (networkModel.code == 1) {
                            serviceList = networkModel.body
                            for (i in 0 until serviceList.size) {
                                // Each task captures its own i, which becomes the TimeRecordVo
                                // index.
                                CommonThreadPool.post(Runnable {
                                    val hostVo = PingNetEntity(
                                        serviceList[i].url,
                                        3, 10,
                                        StringBuffer()
                                    )
                                    val time = PingNet.ping(hostVo)
                                    val message = Message()
                                    message.obj = time.pintTime
                                    // Appended before the message is sent, so when the count
                                    // reaches the list size, every time is already in times.
                                    times.add(TimeRecordVo(i, time.pintTime))
                                    message.what = UPDATE_CONTENT
                                    mHandle.sendMessage(message)
                                })
                            }
                        }
                        // Reached only when the JSON parsed to a non-null model, whatever its
                        // code.
                        super.parseJsonData(urlJson)
                    }
                }
            }, false
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
