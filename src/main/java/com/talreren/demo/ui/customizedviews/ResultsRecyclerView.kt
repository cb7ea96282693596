/*
 * A vertical list that owns one ResultsAdapter, created empty; the static submitFormatTextPairs
 * forwards FormatLabel arrays to it, and setForDcpResult sets its highlighted flag.
 */
package com.talreren.demo.ui.customizedviews

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import listeners.ResultsAdapter

import model.FormatLabel

class ResultsRecyclerView (context: Context, attrs: AttributeSet?): RecyclerView(context, attrs, 0) {
    val resultsAdapter = ResultsAdapter(emptyArray())
    init {
        layoutManager = LinearLayoutManager(context)
        // No item animator, so resubmitted rows change without animation.
        itemAnimator = null
        adapter = resultsAdapter
    }
    private fun setFormatTextPairs(it: Array<FormatLabel>) {resultsAdapter.submitResults(it)}
    fun setForDcpResult(it: Boolean) {resultsAdapter.highlighted = it}
    companion object {@JvmStatic
    fun submitFormatTextPairs(view: ResultsRecyclerView, pairs: Array<FormatLabel>) {view.setFormatTextPairs(pairs)}}
}
