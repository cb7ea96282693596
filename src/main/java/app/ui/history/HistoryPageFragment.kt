/*
 * Shows the saved results of one mode in a swipeable list, newest first, and trims that mode's
 * stored history to a cap. On view setup it queries LitePal for records whose mode equals
 * modeFilter, ordered by saveTime descending. It then deletes older rows past the cap and binds
 * the list to a HistoryItemAdapter with a swipe menu and an item-menu click callback.
 * selectedPosition survives recreation through the saved-instance bundle under the key "position".
 */
package app.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.CallbackAdapter
import com.talreren.demo.bean.ResultProperties
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.binding.SwipeListBinding
import fragment.BindingFragment
import org.litepal.LitePal
import swipe.SwipeMenuCreator

/**
 * History pager page that lists the saved results of one mode.
 */
class HistoryPageFragment : BindingFragment<SwipeListBinding>() {
    var historyRecords: MutableList<ResultProperties>? = null
    val maxHistoryCount = 200
    /**
     * -1 means nothing is selected; it stays -1 when no saved bundle is passed.
     */
    var selectedPosition = -1
    lateinit var historyItemAdapter: HistoryItemAdapter
    val modeFilter by lazy(PageValueInitializer(this, 1)) // Mode param that decides which type of result to show
    val swipeMenuCreator by lazy(PageValueInitializer(this, 0)) // Creates swipe item menu

    override fun z(savedInstanceState: Bundle?) {
        super.z(savedInstanceState)
        // Restore saved fragment state
        selectedPosition = savedInstanceState?.getInt("position") ?: selectedPosition
    }

    override fun F(outState: Bundle) {
        // Save current fragment state
        outState.putInt("position", selectedPosition)
    }

    override fun I(view: View) {
        historyRecords = LitePal.where("mode = ?", modeFilter as String?)
            .order("saveTime desc")
            .find(ResultProperties::class.java)

        // With 250 records, the list is cut to the newest 200, and rows of this mode whose
        // saveTime is earlier than the 200th record's saveTime are deleted; rows with exactly that
        // saveTime are kept.
        if ((historyRecords?.size ?: 0) > maxHistoryCount) { // Exceeding record limit, deleting excess ones
            historyRecords = historyRecords!!.subList(0, maxHistoryCount)
            val maximumLimitTime = historyRecords!![maxHistoryCount - 1].saveTime
            LitePal.deleteAll(
                ResultProperties::class.java,
                "mode = ? and saveTime < ?", modeFilter as String?,
                maximumLimitTime.toString()
            )
        }

        // Set adapter for the recycler
        historyItemAdapter = HistoryItemAdapter(historyRecords)
        binding.swipeList.setSwipeMenuCreator(swipeMenuCreator as SwipeMenuCreator?)
        binding.swipeList.setOnItemMenuClickListener(CallbackAdapter(27, this))
        binding.swipeList.layoutManager = LinearLayoutManager(M())
        binding.swipeList.adapter = historyItemAdapter
    }

    override fun getTitle(): String? {
        return null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SwipeListBinding {
        val view = inflater.inflate(R.layout.fragment_history_pager, container, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root view of the inflated layout is cast to SwipeRecyclerView and wrapped as the
        // binding.
        return SwipeListBinding(view as SwipeRecyclerView)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
