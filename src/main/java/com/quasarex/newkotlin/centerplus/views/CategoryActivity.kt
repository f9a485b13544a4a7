/*
 * Shows a category tree as two linked lists and returns the entry the user picks. The left list
 * holds the top-level entries; the right list holds either their children or, for deeper entries,
 * the children of one chosen middle entry. Filter JSON arrives through the presenter into
 * showFilterData, and clicks or a ClickPositionCategory EventBus event then move the stored
 * indices and the isSelect flags. Once a final entry is known, successFilter turns it into a JSON
 * "param" and either opens SearchResultActivity or returns it to the caller, then finishes. Both
 * adapters share the two lists, which are changed in place and then notified.
 */
package com.quasarex.newkotlin.centerplus.views

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.search.adapter.SearchVenuesCategoryLeftAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenusCategoryRightAdapter
import com.quasarex.newkotlin.search.model.venues.ClickPositionCategory
import com.quasarex.newkotlin.search.model.venues.FilterModel
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.newkotlin.search.model.venues.Parameter
import com.quasarex.newkotlin.search.presenter.SearchPlacesPresenter
import com.quasarex.newkotlin.search.views.SearchResultActivity
import com.quasarex.newkotlin.search.views.iviews.ISearchPlacesView

import core.util.GsonUtil
import core.util.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.activity_category.*

import org.jetbrains.anko.startActivity

class CategoryActivity : BaseActivity(), ISearchPlacesView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the intent in initView; successFilter compares it with "HomeActivity" to choose
     * between starting a new screen and returning a result.
     */
    private var where: String? = ""
    private lateinit var searchPlacesPresenter: SearchPlacesPresenter

    // first level
    private val filterDataCategory: ArrayList<Item> = ArrayList()
    /**
     * Index into filterDataCategory of the selected top-level entry; the next left click uses it
     * to clear the old selection flags.
     */
    private var firstPositionCategory = 0
    private var firstPositionSaveCategory = 0

    // second level
    private var secondPositionCategory = 0
    private var secondPositionSaveCategory = 0

    // third level
    private val thirdFilterDataCategory: ArrayList<Item> = ArrayList()
    /**
     * Index into thirdFilterDataCategory of the picked entry when the top-level entry has
     * hasPosterity 2.
     */
    private var thirdPositionCategory = 0
    /**
     * Reused by every successFilter call, which clears it and adds exactly one Item before
     * serializing it.
     */
    private val paramList: ArrayList<Item> = ArrayList()

    /**
     * The order matters: the recyclers need layout managers, the listeners need the lateinit
     * adapters built, and initData comes last because its callback notifies those adapters.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    override fun setContentView(): Int = R.layout.activity_category

    /**
     * Assigned in initAdapter; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var venuesCategoryLeftAdapter: SearchVenuesCategoryLeftAdapter
    private lateinit var venusCategoryRightAdapter: SearchVenusCategoryRightAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets doClickPositionCategory receive events; onDestroy removes it so the
        // finished activity no longer gets them.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        where = intent.getStringExtra("where")
        title_bar_more.setCenterText("")
        venues_category_left_recycler.layoutManager = LinearLayoutManager(this)
        // The right list uses chips, which wrap entries into rows instead of one column.
        venues_category_right_recycler.layoutManager = ChipsLayoutManager.newBuilder(this)
                .setScrollingEnabled(true)
                .build()
    }

    private fun initAdapter() {
        // The adapters keep references to these lists, so later clear/addAll plus
        // notifyDataSetChanged refresh the views without new adapters.
        venuesCategoryLeftAdapter = SearchVenuesCategoryLeftAdapter(R.layout.adapter_search_venues_left_area, filterDataCategory)
        venusCategoryRightAdapter = SearchVenusCategoryRightAdapter(R.layout.adapter_search_venues_right_area, thirdFilterDataCategory)
        venues_category_left_recycler.adapter = venuesCategoryLeftAdapter
        venues_category_right_recycler.adapter = venusCategoryRightAdapter
    }

    private fun initListener() {
        // Both lists report to onItemClick, which tells them apart by comparing adapter identity.
        venuesCategoryLeftAdapter.onItemClickListener = this
        venusCategoryRightAdapter.onItemClickListener = this
    }

    // The left list picks the top-level category, the right list picks an entry below it
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        if (adapter == venuesCategoryLeftAdapter) {

            // First the old path is deselected at every level it reaches. For example, with
            // first=3, second=1, third=2 and hasPosterity 2, the flags on entry 3, its child 1 and
            // that child's child 2 are cleared. The size checks skip indices that exceed a shorter
            // child list.
            if (filterDataCategory[firstPositionCategory].hasPosterity == 0) {
                filterDataCategory[firstPositionCategory].isSelect = false
            } else if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                filterDataCategory[firstPositionCategory].isSelect = false
                if (filterDataCategory[firstPositionCategory].items.size > secondPositionCategory)
                    filterDataCategory[firstPositionCategory].items[secondPositionCategory].isSelect = false

            } else {
                // two levels below
                filterDataCategory[firstPositionCategory].isSelect = false
                if (filterDataCategory[firstPositionCategory].items != null && filterDataCategory[firstPositionCategory].items.size > secondPositionCategory) {
                    filterDataCategory[firstPositionCategory].items[secondPositionCategory].isSelect = false
                    if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].items != null && filterDataCategory[firstPositionCategory].items[secondPositionCategory].items.size > thirdPositionCategory)
                        filterDataCategory[firstPositionCategory].items[secondPositionCategory].items[thirdPositionCategory].isSelect = false
                }
            }

            // A leaf top-level entry is itself the result: the indices reset, the right list
            // empties and successFilter closes the screen.
            if (filterDataCategory[position].hasPosterity == 0) {
                firstPositionCategory = position
                secondPositionCategory = 0
                thirdPositionCategory = 0

                filterDataCategory[position].isSelect = true
                venuesCategoryLeftAdapter.notifyDataSetChanged()

                thirdFilterDataCategory.clear()
                venusCategoryRightAdapter.notifyDataSetChanged()

                successFilter()
            } else {

                firstPositionCategory = position
                filterDataCategory[position].isSelect = true
                venuesCategoryLeftAdapter.notifyDataSetChanged()

                if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                    thirdFilterDataCategory.clear()
                    thirdFilterDataCategory.addAll(filterDataCategory[position].items)
                    venusCategoryRightAdapter.notifyDataSetChanged()
                } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                    // Depth 2 selects the first child automatically and shows that child's
                    // children, so the entry needs at least one child.
                    thirdFilterDataCategory.clear()
                    secondPositionCategory = 0
                    filterDataCategory[firstPositionCategory].items[0].isSelect = true
                    val items = filterDataCategory[position].items[0].items
                    if (items != null && items.isNotEmpty())
                        thirdFilterDataCategory.addAll(items)
                    venusCategoryRightAdapter.notifyDataSetChanged()
                }
            }

        } else if (adapter == venusCategoryRightAdapter) {
            // At depth 1 the clicked position indexes the direct children and becomes the second
            // index. The loop leaves only the clicked chip selected.
            if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                firstPositionSaveCategory = firstPositionCategory
                secondPositionCategory = position
                for (index in 0 until thirdFilterDataCategory.size) thirdFilterDataCategory[index].isSelect = index == position
                venusCategoryRightAdapter.notifyDataSetChanged()
            } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                secondPositionSaveCategory = secondPositionCategory
                thirdPositionCategory = position
                for (index in 0 until thirdFilterDataCategory.size) thirdFilterDataCategory[index].isSelect = index == position
                venusCategoryRightAdapter.notifyDataSetChanged()
            }

            // Any right click ends the screen through successFilter.
            successFilter()
        }
    }


    /**
     * Runs on the main thread because it changes the adapters' lists and notifies them.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun doClickPositionCategory(clickPositionCategory: ClickPositionCategory) {
        LogUtil.i("position2：" + clickPositionCategory.firstClickPos + ",position3：" + clickPositionCategory.secondClickPos)
        LogUtil.i("position21：$firstPositionCategory" + ",position31：$secondPositionCategory")

        // When the middle entry changes, the third-level flag under the previously stored second
        // index is cleared. The lookup uses the event's first position, not the stored one.
        if (clickPositionCategory.secondClickPos != secondPositionCategory) {
            if (filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null && filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items.size > thirdPositionCategory)
                filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items[thirdPositionCategory].isSelect = false
        }
        firstPositionSaveCategory = clickPositionCategory.firstClickPos
        firstPositionCategory = clickPositionCategory.firstClickPos
        secondPositionCategory = clickPositionCategory.secondClickPos

        // The right list is refilled with the children of the chosen middle entry. If that entry
        // has hasPosterity 0 it has no further level, so it is returned at once.
        thirdFilterDataCategory.clear()
        if (filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null)
            thirdFilterDataCategory.addAll(filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items)
        venusCategoryRightAdapter.notifyDataSetChanged()
        if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].hasPosterity == 0)
            successFilter()
    }

    /**
     * Picks the deepest chosen Item. Example: top-level hasPosterity 2, first=1, second=0. If
     * items[0] has hasPosterity 0, items[0] is the result; otherwise items[0].items[third] is.
     */
    private fun successFilter() {
        lateinit var item: Item
        // The when has no else branch. A hasPosterity other than 0, 1 or 2 leaves the lateinit
        // item unassigned, and reading it in paramList.add throws
        // UninitializedPropertyAccessException.
        when (filterDataCategory[firstPositionCategory].hasPosterity) {
            0 -> item = filterDataCategory[firstPositionCategory]
            1 -> item = filterDataCategory[firstPositionCategory].items[secondPositionCategory]
            2 -> {
                item = if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].hasPosterity == 0)
                    filterDataCategory[firstPositionCategory].items[secondPositionCategory]
                else
                    filterDataCategory[firstPositionCategory].items[secondPositionCategory].items[thirdPositionCategory]
            }
        }
        paramList.clear()
        paramList.add(item)
        // Apart from the one-item list, the fields are empty strings and zeros. Gson turns the
        // whole object into the JSON sent as "param".
        val parameter = Parameter("", 0.0, 0.0, "", paramList)
        val params = GsonUtil.getGson().toJson(parameter)
        // putExtra changes this activity's own intent and returns it, and that intent is the
        // result data in the else branch.
        val intent = intent.putExtra("param", params)
        // Coming from the home screen, the JSON opens SearchResultActivity with routerType 25;
        // otherwise the caller gets RESULT_OK. The activity finishes in both cases.
        if ("HomeActivity" == where) {
            startActivity<SearchResultActivity>("param" to params, "routerType" to 25)
        } else {
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    private fun initData() {
        // The presenter is given this view, and its filter result comes back through
        // showFilterData.
        searchPlacesPresenter = SearchPlacesPresenter(this)
        searchPlacesPresenter.showSearchPlaceFilter(true)
    }

    override fun showFilterData(filterData: String) {
        // Each group with root 2 replaces the left list, so if several match, the last one wins.
        // Its first entry is marked selected before copying, and the list holds the same objects,
        // so the flag shows in the adapter. The right list is filled to match that first entry's
        // depth.
        val model = GsonUtil.getGson().fromJson(filterData, FilterModel::class.java)
        val cluster = model.body.groupList
        for (i in 0 until cluster.size) {
            if (model.body.groupList[i].root == 2) {
                model.body.groupList[i].items[0].isSelect = true
                filterDataCategory.clear()
                filterDataCategory.addAll(model.body.groupList[i].items)
                venuesCategoryLeftAdapter.notifyDataSetChanged()
                // The first entry needs at least one child at depth 2, since items[0] is read
                // there.
                if (filterDataCategory[0].hasPosterity == 1) {
                    thirdFilterDataCategory.clear()
                    if (filterDataCategory[0].items != null)
                        thirdFilterDataCategory.addAll(filterDataCategory[0].items)
                    venusCategoryRightAdapter.notifyDataSetChanged()
                } else if (filterDataCategory[0].hasPosterity == 2) {
                    thirdFilterDataCategory.clear()
                    if (filterDataCategory[0].items[0].items != null)
                        thirdFilterDataCategory.addAll(filterDataCategory[0].items[0].items)
                    venusCategoryRightAdapter.notifyDataSetChanged()
                }
                venusCategoryRightAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Left empty; this screen uses only the filter callback of ISearchPlacesView.
     */
    override fun showSearchPlaceData(placeData: String) {

    }

    override fun showSearchPlaceFailData() {
    }
}
