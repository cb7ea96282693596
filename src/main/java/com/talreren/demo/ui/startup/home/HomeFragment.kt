package com.talreren.demo.ui.startup.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.talreren.demo.ui.main.ScanActivity
import usecase.ScanUseCases

/**
 * The home tab: the scan use cases, one a row. Tapping one opens the scan screen for it.
 */
class HomeFragment : Fragment() {

    private val useCases = arrayOf(
        ScanUseCases.GENERAL_SCAN,
        ScanUseCases.ADVANCED_SCAN,
        ScanUseCases.IMAGE_SCAN,
        ScanUseCases.HIGH_DENSITY,
        ScanUseCases.AZTEC,
        ScanUseCases.DPM,
        ScanUseCases.DRIVERS_LICENSE,
        ScanUseCases.VIN
    )

    override fun A(inflater: LayoutInflater, container: ViewGroup?): View {
        val list = ListView(inflater.context)
        list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, useCases)
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            // ScanActivity reads the use case from this extra (q0_2 kind 5).
            val intent = Intent(M(), ScanActivity::class.java)
                .putExtra("scan_use_case", useCases[position])
            startActivity(intent)
        }
        return list
    }
}
