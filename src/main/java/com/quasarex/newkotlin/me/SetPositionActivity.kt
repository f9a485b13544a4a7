/*
 * Lets the user override the position with a typed latitude and longitude, or drop the override.
 * The choice is saved through SPUtil under setPosition, setLat and setLon. Either button then
 * starts MainActivity with the clear-top and clear-task flags.
 */
package com.quasarex.newkotlin.me

import android.content.Intent
import android.view.View
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.MainActivity
import kotlinx.android.synthetic.main.activity_set_position.*

class SetPositionActivity : BaseActivity(), View.OnClickListener{

    override fun setContentView() = R.layout.activity_set_position

    override fun init() {
        initListener()
    }

    private fun initListener() {
        tv_change.setOnClickListener(this)
        tv_clear.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_change ->{//change
                SPUtil.getInstance().saveValue("setPosition",1)
                // Latitude and longitude are stored as trimmed strings and are not parsed here.
                SPUtil.getInstance().saveValue("setLat",et_latitude.text.toString().trim())
                SPUtil.getInstance().saveValue("setLon",et_longitude.text.toString().trim())
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            R.id.tv_clear ->{//clear
                // Clearing only resets the flag to 0; setLat and setLon keep their last saved
                // values.
                SPUtil.getInstance().saveValue("setPosition",0)
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }
}
