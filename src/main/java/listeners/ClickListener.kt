/*
 * Handles a click on the item at position idx, chosen by type: 0 copies that result's text to the
 * clipboard and shows a toast, 1 publishes idx as the history selection, and any other value
 * resolves the item's labelRes string and publishes it as the adapter's result.
 */
package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.ui.history.HistoryViewModel
import presets.ResourceStringAdapter
import com.talreren.demo.dynamsoftbarcodereaderdemo.R
import fragment.ListenerTarget
import models.ItemModel

class ClickListener(val view: ListenerTarget, val idx: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 0) {
            // click view to copy one's text to clipboard
            val resultsAdapter = view as ResultsAdapter
            val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", resultsAdapter.results[idx].text)
            clipboard.setPrimaryClip(clip)
            val toast = Toast.makeText(v.context,
                    v.context.getText(R.string.text_has_been_copied), Toast.LENGTH_SHORT)
            toast.show()
        } else if (type == 1) {
            val model = view as HistoryViewModel
            model.selection.value = idx
        } else {
            val listAdapter = view as ResourceStringAdapter
            // get res id then parser it to text
            val id = (listAdapter.items[idx] as ItemModel).labelRes
            listAdapter.result.value = v.resources.getString(id)
        }
    }
}
